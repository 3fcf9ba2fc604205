/*
 * Renders one pager page. The page index 0 to 2 picks its tab content and ImageSourceType. Two
 * click handlers are cached in the composition and passed with everything else to SourceSection.
 * The gallery handler records a selection and replaces the items state with the chosen list. The
 * camera handler records a click and passes the items state to onPageChange.
 */
package app.gallery

import analytics.AnalyticsTracker
import androidx.compose.ui.Modifier as FillElement
import app.functions3.QuadArgAction
import app.image.model.ImageSourceType
import E0.c0_2
import M2.c_2
import theme.GalleryTheme

class PhotoPagerContent(
    val firstTabs: c_2<*>,
    val secondTabs: c_2<*>,
    val thirdTabs: c_2<*>,
    val pagerState: s0.d_2,
    val theme: GalleryTheme,
    val expanded: Boolean,
    val leadingIcon: c0_2<*>,
    val trailingIcon: c0_2<*>,
    val itemsState: O0.q_2<*>,
    val listener: UpdateQueue,
    val eventSink: AnalyticsTracker,
    val onPageChange: Function1<Any?, Unit>,
    val onRetry: Function0<Unit>
) : QuadArgAction<Any, Any, Any, Any, Any> {

    override operator fun invoke(scope: Any, page: Any, composerArg: Any, changedArg: Any): Any {
        val pagerScope = scope as s0.A_2
        val idx = (page as Number).toInt()
        val composer = composerArg as E0.o_2
        val changed = (changedArg as Number).toInt()

        // Any index other than 0, 1 or 2 throws, so the values() lookup below only ever sees these
        // three.
        val source = when (idx) {
            0 -> this.firstTabs
            1 -> this.secondTabs
            2 -> this.thirdTabs
            else -> throw IllegalStateException("Not expected idx")
        }

        val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
        val imageSource = ImageSourceType.values()[idx]
        // Only the page equal to pagerState.currentPage is marked selected.
        val isSelected = idx == this.pagerState.currentPage

        // Click handlers are cached in the composition and recreated only when their inputs change
        composer.startReplaceGroup(-623436520)
        val tracker = this.eventSink
        val trackerChanged = composer.changedInstance(tracker)
        // Tracing the 0x70 bits of changed: 0x00 gives pageBits 0x30 (48), so
        // composer.changed(idx) decides. With 0x20, (changed and 0x30) == 32 forces a rebuild.
        // With 0x10, neither test holds and idx counts as unchanged.
        val pageBits = changed and 0x70 xor 0x30
        val galleryKeysChanged = trackerChanged or (pageBits > 32 && composer.changed(idx) || (changed and 0x30) == 32)
        val items = this.itemsState
        val galleryChanged = galleryKeysChanged or composer.changed(items)
        var galleryHandler = composer.rememberedValue()
        val empty = E0.k_2.a
        // The first composition finds the empty marker and so always builds the handler;
        // afterwards it is rebuilt only when a key changed.
        if (galleryChanged || galleryHandler === empty) {
            galleryHandler = TabEventHandler(tracker, items, idx, 0)
            composer.updateRememberedValue(galleryHandler)
        }
        val onGalleryClick = galleryHandler as Function1<*, *>
        composer.endReplaceGroup()

        composer.startReplaceGroup(-623426215)
        val trackerChangedAgain = composer.changedInstance(tracker)
        // Same page and tracker test as the gallery group, plus the onPageChange callback and
        // items state, so a new callback yields a new camera handler.
        val cameraKeysChanged = (pageBits > 32 && composer.changed(idx) || (changed and 0x30) == 32) or trackerChangedAgain
        val callback = this.onPageChange
        val cameraChanged = cameraKeysChanged or composer.changed(callback) or composer.changed(items)
        var cameraHandler = composer.rememberedValue()
        if (cameraChanged || cameraHandler === empty) {
            cameraHandler = OpenGalleryAction(tracker, idx, callback, items)
            composer.updateRememberedValue(cameraHandler)
        }
        val onCameraClick = cameraHandler as Function0<*>
        composer.endReplaceGroup()

        SourceSection(
            modifier,
            this.theme,
            imageSource,
            isSelected,
            this.expanded,
            this.leadingIcon,
            this.trailingIcon,
            source,
            this.itemsState,
            this.listener,
            onGalleryClick,
            onCameraClick,
            this.onRetry,
            composer,
            0x1030006,
            0
        )
        return Unit
    }
}
