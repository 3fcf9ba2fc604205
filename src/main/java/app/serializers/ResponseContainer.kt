package app.serializers

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A backend answer that carries either its [value] or, on failure, the server's [errorInfo]. */
@Serializable
data class ResponseContainer<T>(
    val value: T? = null,
    val errorInfo: JsonElement? = null,
)
