package kc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.flush.ZoomImageScreen
import app.generate.GenerateMoreContent
import app.ui4.UiUtils
import runtime.ComposerUtils

/**
 * Restart lambdas of the app's composables with three captured arguments (an R8 group: [kind] picks the composable).
 * Kind 3: ComposeHelpersKt.ZoomImageScreen (the outfit full view's zoomed image). Kind 4: UiUtils.GenerationResultSheet (the continuation sheet).
 */
class e_2(val changed: Int, val kind: Int, val a: Any?, val b: Any?, val c: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            3 -> ZoomImageScreen(a as o9.o_2, b as () -> Unit, c as () -> Unit, composer, flags)
            4 -> UiUtils.GenerationResultSheet(a as Modifier, b as GenerateMoreContent, c as Function0<*>, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
