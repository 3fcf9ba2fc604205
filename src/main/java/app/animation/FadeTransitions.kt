/*
 * Implements c_2 through two overrides, a and b, which both pass e_2.r(500, 0, null, 6) and 2 to
 * G_2.
 */
package app.animation

import h0.G_2
import h0.L_2
import h0.M_2
import h0.n_2
import i0.e_2
import re.c_2

object FadeTransitions : c_2 {
    override fun n_2.a(): L_2 =
        G_2.c(e_2.r(500, 0, null, 6), 2)

    override fun n_2.b(): M_2 =
        G_2.d(e_2.r(500, 0, null, 6), 2)
}
