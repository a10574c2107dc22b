package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import spec.cvlast.typechecker.CVLCmdTypeCheckerTypeCheckAssumeCmdClosure
import spec.cvlast.typechecker.CVLError
import spec.cvlast.typechecker.UndeclaredVariable

/** Encodes a value, decodes it back and prints both. */
private fun <T> roundTrip(serializer: KSerializer<T>, value: T) {
    // Uses the default Json configuration; the decoded value is printed through its toString.
    val json = Json.encodeToString(serializer, value)
    println("$json -> ${Json.decodeFromString(serializer, json)}")
}

/** Shows each serializer's round trip and an assume rebuilt around a new expression. */
fun main() {
    roundTrip(SpecType.serializer(), SpecType.Single.BuiltIn())
    roundTrip(SpecType.serializer(), SpecType.Single.InCodeAssertions)
    // A ContractRuleType passes through the Single serializer, so it must be a Single subtype.
    roundTrip(SpecType.Single.serializer(), SpecType.Group.ContractRuleType())
    roundTrip(SpecType.Single.BMC.serializer(), SpecType.Single.BMC)
    roundTrip(CVLError.serializer(), UndeclaredVariable("x is not declared"))

    val assume = CVLCmd.Simple.AssumeCmd.Assume(CVLExp.VariableExp("x"), "x holds")
    // Rebuilds the assume around y, keeping the description "x holds".
    println(CVLCmdTypeCheckerTypeCheckAssumeCmdClosure(assume)(CVLExp.VariableExp("y")))
}
