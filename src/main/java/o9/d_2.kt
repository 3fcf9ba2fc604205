package o9

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.paging.compose.LazyPagingItems
import fashion.ui.model.UserLookUiModel

/**
 * The outfit full view's controller, as UiUtils.LooksPagerScreen builds it once: the screen's [analytics], the pager
 * of the looks ([pagerState]), the strip of their thumbnails ([thumbnailsState]) and the tab's [looks], page by page.
 */
class d_2(
    @JvmField val analytics: x5.a_2,
    @JvmField val pagerState: PagerState,
    @JvmField val thumbnailsState: PagerState,
    @JvmField val looks: LazyPagingItems<UserLookUiModel>,
) {
    /** The look shown (the pager's current page among the looks paged in; null while there is none), as a state. */
    fun a(composer: Composer): State<UserLookUiModel?> {
        composer.startReplaceGroup(-1021300581)
        val changed = composer.changed(this)
        var shown = composer.rememberedValue()
        if (changed || shown === Composer.Empty) {
            shown = derivedStateOf {
                val page = pagerState.currentPage
                if (page < looks.itemCount) looks.peek(page) else null
            }
            composer.updateRememberedValue(shown)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        return shown as State<UserLookUiModel?>
    }
}
