package C9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.bootstrap.CameraPermissionContent
import runtime.ComposerUtils
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.events.TapEvent
import app.image.model.ImageWrapper
import app.ui4.UiUtils

/**
 * Restart lambdas of the app's composables with four captured arguments (an R8 group: [kind] picks the composable):
 * each calls its composable again with them. Kind 6: AppUtilsKt.CameraPermissionContent;
 * kind 25: UiUtils.GenerationStateContent; kind 26: UiUtils.GenerationResultPager; kind 19: UiUtils.BundleHeader.
 */
class d_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            25 -> UiUtils.GenerationStateContent(a as Function0<*>, b as Function0<*>, c as ImageWrapper, d as TapEvent, composer, flags)
            26 -> UiUtils.GenerationResultPager(a as SnapshotStateList<Any?>, b as PagerState, c as Function0<*>, d as TapEvent, composer, flags)
            19 -> UiUtils.BundleHeader(a as Modifier, b as v0.f_2, c as U7.b_2, d as Function0<*>, composer, flags)
            6 -> CameraPermissionContent(a as Modifier, b as State<Any?>, c as () -> Unit, d as () -> Unit, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
