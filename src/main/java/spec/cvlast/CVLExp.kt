package spec.cvlast

/** An expression of the specification language. */
sealed class CVLExp {
    /** A reference to the variable named [id]. */
    data class VariableExp(val id: String) : CVLExp()
}
