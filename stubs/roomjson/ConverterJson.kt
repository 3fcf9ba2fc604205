// Names the client_config insert (UserLookInsertAdapter kind 1) reads: a column converter's Json (field b of the merged base E.M_2) as json, and kotlinx.serialization Json.encodeToString under its obfuscated name b.
package roomjson

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The Json that a column converter encodes and decodes with. */
val E.M_2.json: Json
    get() = b as Json

/** Json.encodeToString(serializer, value). */
fun <T> Json.b(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
