/*
 * Acts as a two-argument callback that adds an item to a shared snapshot list or removes it from
 * that list, depending on the flag. The kind fixed at construction chooses the cast. A wrong item
 * type or a non-Boolean flag throws ClassCastException.
 */
package app.actions2

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.image.model.Image
import app.image.model.NetworkImage

// kind 0 handles Image items, any other kind handles NetworkImage items
internal class SelectImageFunction(
    val selectedImages: SnapshotStateList<Any>,
    val kind: Int
) : (Any, Any) -> Unit {
    /**
     * Adding the same item twice leaves two entries, because the target is a list. Remove drops
     * only the first equal element.
     */
    override operator fun invoke(item: Any, isSelected: Any) {
        when (kind) {
            0 -> {
                val image = item as Image
                val selected = isSelected as Boolean
                if (selected) {
                    selectedImages.add(image)
                } else {
                    selectedImages.remove(image)
                }
            }
            else -> {
                val image = item as NetworkImage
                val selected = isSelected as Boolean
                if (selected) {
                    selectedImages.add(image)
                } else {
                    selectedImages.remove(image)
                }
            }
        }
    }
}
