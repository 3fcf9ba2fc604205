/*
 * Runs as a two-state resumable state machine. invoke makes a fresh copy through create and starts
 * it with a success value, and invokeSuspend uses label to tell a first run from a resume.
 */
package app.tryon2

/** Scrolls the pager to the page after the current one. */
class AdvancePageContinuation(
    val pagerState: s0.d_2,
    completion: jf.g_2<Any?>?,
) : lf.j_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is 0 before the first run and 1 once s0.J_2.g has been called, and any other value
     * throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: jf.g_2<*>): jf.g_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AdvancePageContinuation(pagerState, completion as jf.g_2<Any?>) as jf.g_2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Ff.E_2, p2 as jf.g_2<*>) as AdvancePageContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kf.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val state: s0.F_2 = pagerState
                val nextPage = state.currentPage + 1
                // label moves to 1 before the call, so a resume after suspension goes straight to
                // checking its result and returns Unit.
                label = 1
                if (s0.J_2.g(state, nextPage, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
