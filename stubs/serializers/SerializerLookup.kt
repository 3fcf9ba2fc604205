// Made-up name of kotlinx.serialization's serializer lookup: serializer(module, type) is module.serializer(type).
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KType

object SerializerLookup {
    fun serializer(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)
}
