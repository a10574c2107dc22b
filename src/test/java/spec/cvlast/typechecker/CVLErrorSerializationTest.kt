/*
 * Checks that a top-level error subtype and one nested in CVLError both decode through the
 * CVLError serializer to values equal to those encoded.
 */
package spec.cvlast.typechecker

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json

class CVLErrorSerializationTest {
    @Test
    fun topLevelAndNestedErrorsRoundTrip() {
        val errors = listOf<CVLError>(UndeclaredVariable("x is not declared"), CVLError.Lhs("bad left side"))
        errors.forEach { error ->
            val json = Json.encodeToString(CVLError.serializer(), error)
            assertEquals(error, Json.decodeFromString(CVLError.serializer(), json))
        }
    }
}
