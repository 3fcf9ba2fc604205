package callbacks

/**
 * Turns the trend-info screen's copyright-page flag over: kind 8 from the details to the copyright
 * page, kind 7 from the copyright page back to the details (the only kinds made).
 */
class StateToggleLambda(val state: E0.c0_2<Any?>?, val kind: Int) : () -> Unit {
    override fun invoke() {
        state!!.value = !(state.value as Boolean)
    }
}
