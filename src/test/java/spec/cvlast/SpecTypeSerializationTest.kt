/*
 * Checks that SpecType values survive a JSON round trip, where a "type" field holds each subtype's
 * fully qualified name. It also checks that the Single serializer writes the same discriminators
 * and that an unknown name makes decoding throw.
 */
package spec.cvlast

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SpecTypeSerializationTest {
    @Test
    fun specTypeRoundTripsClassesAndObjects() {
        // The expected JSON holds only the discriminator, so no other field of Root is written.
        val json = Json.encodeToString<SpecType>(SpecType.Group.InvariantCheck.Root())
        assertEquals("""{"type":"spec.cvlast.SpecType.Group.InvariantCheck.Root"}""", json)
        assertIs<SpecType.Group.InvariantCheck.Root>(Json.decodeFromString<SpecType>(json))

        val objectJson = Json.encodeToString(SpecType.serializer(), SpecType.Group.StaticEnvFree)
        assertEquals("""{"type":"spec.cvlast.SpecType.Group.StaticEnvFree"}""", objectJson)
        // Uses assertSame, not assertEquals, because decoding an object must give back the
        // existing singleton rather than a new instance.
        assertSame(SpecType.Group.StaticEnvFree, Json.decodeFromString(SpecType.serializer(), objectJson))
    }

    @Test
    fun singleSerializerWritesTheSpecTypeDiscriminators() {
        val value = SpecType.Group.ContractRuleType()
        val json = Json.encodeToString(SpecType.Single.serializer(), value)
        // Encoding through Single must match encoding through SpecType, so either serializer can
        // read the other's output.
        assertEquals(Json.encodeToString(SpecType.serializer(), value), json)
        assertIs<SpecType.Group.ContractRuleType>(Json.decodeFromString<SpecType.Single>(json))

        // Element 1 of a sealed serializer's descriptor lists its subtype serial names, and each
        // name Single knows must also be a SpecType name.
        val specTypeNames = SpecType.serializer().descriptor.getElementDescriptor(1).elementNames.toSet()
        val singleNames = SpecType.Single.serializer().descriptor.getElementDescriptor(1).elementNames
        singleNames.forEach { assertTrue(it in specTypeNames, "$it is not a SpecType discriminator") }
    }

    @Test
    fun bmcRoundTripsToTheSameInstance() {
        val json = Json.encodeToString(SpecType.Single.BMC.serializer(), SpecType.Single.BMC)
        assertSame(SpecType.Single.BMC, Json.decodeFromString(SpecType.Single.BMC.serializer(), json))
    }

    @Test
    fun unknownDiscriminatorFails() {
        assertFailsWith<SerializationException> {
            Json.decodeFromString(SpecType.serializer(), """{"type":"spec.cvlast.SpecType.Unknown"}""")
        }
    }
}
