/*
 * Describes one tab of try-on groups, with title and a possibly absent default flag.
 */
package app.tryon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TryOnTab(
    val id          : Int,
    val title       : String,
    @SerialName("is_default")
    val isDefault   : Boolean?,
    val content     : List<TryOnGroup>
)
