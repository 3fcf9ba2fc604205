package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.events.ScrollEvent
import app.gallery2.GalleryViewModel
import app.generation.viewmodel.GenerationViewModel
import galleryui.GalleryViewer

/**
 * The generation viewer's screen under the name its restart lambda (app.share.ScreenContentLambda
 * kind 1) calls, with an explicit composer: the build's galleryui.GalleryViewer, which takes the
 * same five values (the start id, whether the grid shows first, the viewer's navigator, the two
 * view models), the view models in the other order. Written from that call; no file declared it.
 */
object ScreenContents {
    @JvmStatic
    fun show(
        galleryStartPositionId: String?,
        galleryIsVisibleFirst: Boolean,
        navigator: ScrollEvent,
        generationViewModel: GenerationViewModel?,
        galleryViewModel: GalleryViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            GalleryViewer(galleryStartPositionId, galleryIsVisibleFirst, navigator, galleryViewModel, generationViewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
