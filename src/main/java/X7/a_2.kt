package X7

import app.events.TapEvent
import app.generation.viewmodel.GenerationViewModel

/**
 * Remembered no-argument callbacks of two captured values (an R8 group: [kind] picks the body). Kind 18: the close
 * of the generation in progress (UiUtils.GenerationPlaceholder): the running generation is cancelled and the screen
 * goes back ([a] the generation view model's provider, [b] the navigator).
 */
class a_2(val kind: Int, val a: Any?, val b: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            18 -> {
                ((a as Function0<*>).invoke() as GenerationViewModel).generationJob?.cancel()
                (b as TapEvent).popBackStack()
            }
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
