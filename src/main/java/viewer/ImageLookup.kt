/*
 * Reads ViewerState on demand: mode 0 tells whether visibility is anything but INVISIBLE, and
 * other modes return a matching idea.
 */
package viewer

import app.viewer.Visibility

class ImageLookup(
    val owner: ViewerState,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> owner.visibility.value != Visibility.INVISIBLE
        else -> {
            val look = owner.currentLook.value
            // This is the first idea matching the selected image's body part, or null when there
            // is no look, no ideas or no match.
            look?.stylingIdeas?.ideas?.firstOrNull { idea ->
                val selected = owner.galleryState.selectedTipsImage.value
                idea.bodyPartName == selected.bodyPartName
            }
        }
    }
}
