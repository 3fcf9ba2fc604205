package Ba

import z5.h_2

/** The try-on onboarding's page callback (an R8 group, kind 0): the page the pager shows is kept in the screen tracker. */
class b_2(val kind: Int, val tracker: Any?, val source: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (tracker as h_2).page = (value as Number).toInt()
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
