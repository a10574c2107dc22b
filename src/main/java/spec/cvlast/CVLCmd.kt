package spec.cvlast

/** A command of a rule's body. */
sealed class CVLCmd {
    sealed class Simple : CVLCmd() {
        /**
         * Sealed, so a `when` over assume commands is checked for exhaustiveness.
         */
        sealed class AssumeCmd : Simple() {
            /** A require of [exp], with the user's optional reason for it. */
            data class Assume(val exp: CVLExp, val description: String?) : AssumeCmd()
        }
    }
}
