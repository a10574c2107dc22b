/*
 * Wraps an assume command as a function that returns a copy of it with the given expression in
 * place of its own.
 */
package spec.cvlast.typechecker

import spec.cvlast.CVLCmd
import spec.cvlast.CVLExp

internal class CVLCmdTypeCheckerTypeCheckAssumeCmdClosure(private val cmd: CVLCmd.Simple.AssumeCmd.Assume): (CVLExp) -> CVLCmd.Simple.AssumeCmd.Assume {
    override fun invoke(exp: CVLExp): CVLCmd.Simple.AssumeCmd.Assume = cmd.copy(exp = exp)
}
