/*
 * Three-argument action that builds an InfoBanner from its duration, label and second argument;
 * the first and third arguments are ignored.
 */
package app.animation4

import E0.o_2
import Q0.l
import app.analytics.flush.InfoBanner
import app.functions3.TripleArgAction
import h0.v_2

class AnimatedVisibilityAction(
    val durationMillis: Long,
    val label: String
) : TripleArgAction<v_2, o_2, Int, Unit> {
    override fun invoke(p1: v_2, p2: o_2, p3: Int) {
        InfoBanner(6, durationMillis, p2, l.a, label)
    }
}
