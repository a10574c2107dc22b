/*
 * Checks that the closure turns an assume into a new assume with the given expression and the
 * original description.
 */
package spec.cvlast.typechecker

import kotlin.test.Test
import kotlin.test.assertEquals
import spec.cvlast.CVLCmd
import spec.cvlast.CVLExp

class AssumeRebuildTest {
    @Test
    fun rebuildSwapsTheExpressionAndKeepsTheDescription() {
        val original = CVLCmd.Simple.AssumeCmd.Assume(CVLExp.VariableExp("a"), "a holds")
        val rebuilt = CVLCmdTypeCheckerTypeCheckAssumeCmdClosure(original)(CVLExp.VariableExp("b"))
        assertEquals(CVLCmd.Simple.AssumeCmd.Assume(CVLExp.VariableExp("b"), "a holds"), rebuilt)
        // The original still holds a, so the rebuild copies rather than mutates.
        assertEquals(CVLExp.VariableExp("a"), original.exp)
    }
}
