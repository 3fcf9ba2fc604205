/*
 * A serializable page of results with optional before and after cursor keys, plus optional details
 * and error text.
 */
package app.paging2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names fix the type name written out and map the before and after fields to the key
 * properties.
 */
@Serializable
@SerialName("com.zentenix.fashion.core.utils.paging.PageContainer")
data class PageContainer<T: Any>(
    val result: List<T>,
    @SerialName("before")
    val beforeKey: String? = null,
    @SerialName("after")
    val afterKey: String? = null,
    val details: String? = null,
    val error: String? = null,
)
