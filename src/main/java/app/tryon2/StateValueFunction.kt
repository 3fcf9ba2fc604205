/*
 * invoke turns state's current value into one of eight results chosen by kind, and every kind
 * except 4 dereferences state with !!, so a null state throws there.
 */
package app.tryon2

import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.StylingTipsUiModel
import fashion.ui.model.TipsStatus
import app.generation.GenerationAvailability

class StateValueFunction(
    val state: E0.Z0_2<*>?,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> (state!!.value as Number).toInt()
        1 -> !(state!!.value as Boolean)
        2 -> !(state!!.value as Boolean)
        3 -> "${state!!.value}x"
        4 -> {
            // Kind 4 alone tolerates null: a missing state or value, or CAN_NOT_GENERATE_MORE,
            // gives false.
            val value = state?.value as GenerationAvailability?
            value != null && value != GenerationAvailability.CAN_NOT_GENERATE_MORE
        }
        5 -> (state!!.value as Number).toFloat() == 1.0f
        6 -> (state!!.value as StylingIdeaUiModel?)?.status == TipsStatus.IN_PROGRESS
        else -> state!!.value as StylingTipsUiModel?
    }
}
