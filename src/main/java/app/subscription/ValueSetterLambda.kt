package app.subscription

import runtime.MutableValue

/**
 * The account screen's dialog openers (SuccessStateLambda, kinds 4 and 5: the sign-out and the
 * delete-account confirms): each sets its dialog's shown state. Another kind throws
 * IllegalArgumentException.
 */
class ValueSetterLambda(@JvmField val state: MutableValue, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 4 || kind == 5) { "ValueSetterLambda kind $kind is not in the code" }
        state.value = true
    }
}
