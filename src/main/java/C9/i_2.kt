package C9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.generation.screen.ContinuationItem
import app.ui.common.runKit

/**
 * Composable item bodies of the app's lists with one captured value (an R8 group: [kind] picks the body). Kind 10: a
 * continuation in the continuation sheet (UiUtils.GenerationResultSheet), which hands it to [receiver] when tapped.
 */
class i_2(val receiver: Any?, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        when (kind) {
            10 -> {
                val content: @Composable () -> Unit = { ContinuationItem(item) { (receiver as Function1<Any?, Any?>).invoke(item) } }
                runKit(composer, content)
            }
            else -> throw IllegalStateException("no item body of kind $kind")
        }
    }
}
