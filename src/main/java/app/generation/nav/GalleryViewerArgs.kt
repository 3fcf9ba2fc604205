/*
 * Holds the two arguments of the gallery viewer screen, printed under the NavArgs label.
 */
package app.generation.nav

data class GalleryViewerArgs(
    val galleryStartPositionId: String?,
    val galleryIsVisibleFirst: Boolean
) {
    override fun toString() =
        "NavArgs(galleryStartPositionId=$galleryStartPositionId, galleryIsVisibleFirst=$galleryIsVisibleFirst)"
}
