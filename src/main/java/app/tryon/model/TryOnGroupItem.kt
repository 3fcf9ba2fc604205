/*
 * Holds one group entry with a required id and optional titles, description, image, deeplink and
 * prompt, encoded by TryOnGroupItemSerializer.
 */
package app.tryon.model

import app.image.model.Image2
import kotlinx.serialization.Serializable

@Serializable(TryOnGroupItemSerializer::class)
data class TryOnGroupItem(
    val id: String,
    val primaryTitle: String?,
    val secondaryTitle: String?,
    val description: String?,
    val image: Image2?,
    val deeplink: String?,
    val prompt: String?,
) {
    /**
     * Labels the output Item rather than TryOnGroupItem, listing every property in constructor
     * order.
     */
    override fun toString(): String =
        "Item(id=$id, primaryTitle=$primaryTitle, secondaryTitle=$secondaryTitle, description=$description, " +
            "image=$image, deeplink=$deeplink, prompt=$prompt)"
}
