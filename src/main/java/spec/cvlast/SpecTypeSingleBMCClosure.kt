/*
 * Builds, on each call, a kotlinx.serialization serializer for the singleton BMC object, then
 * returns it typed as a serializer of Any.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object SpecTypeSingleBMCClosure : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // The serial name identifies the object in encoded output, and the empty array means it
        // has no class annotations.
        val baseSerializer: KSerializer<SpecType.Single.BMC> = ObjectSerializer("spec.cvlast.SpecType.Single.BMC",
            SpecType.Single.BMC,
            emptyArray())

        @Suppress("UNCHECKED_CAST") return baseSerializer as KSerializer<Any>
    }
}
