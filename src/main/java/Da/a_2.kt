package Da

import androidx.compose.runtime.MutableState

/**
 * Remembered one-argument callbacks that set a state (an R8 group). Kind 0: the custom prompt's selected preset chip;
 * kind 1: the custom prompt's text. Both store the value they are given in [state].
 */
class a_2(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> state.value = value
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
