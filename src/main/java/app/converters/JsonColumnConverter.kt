package app.converters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Stores a model in one TEXT column as JSON. A null model is a NULL column; a column that no
 * longer reads as the model is logged and read as null, so one bad row does not fail the query.
 */
open class JsonColumnConverter<T : Any>(private val serializer: KSerializer<T>, private val json: Json) {

    fun save(value: T?): String? = value?.let { json.encodeToString(serializer, it) }

    fun restore(value: String?): T? = value?.let {
        try {
            json.decodeFromString(serializer, it)
        } catch (e: Exception) {
            Timber.e(e, "restore(): failed to read ${serializer.descriptor.serialName}")
            null
        }
    }
}
