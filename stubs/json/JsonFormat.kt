// Made-up name of kotlinx.serialization.json.Json: DEFAULT is Json.Default; decode and module are its decodeFromString and serializersModule.
package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

object JsonFormat {
    @JvmField
    val DEFAULT: Json = Json
}

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

val Json.module: SerializersModule
    get() = serializersModule
