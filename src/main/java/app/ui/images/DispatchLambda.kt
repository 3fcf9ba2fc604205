/*
 * Packs several callbacks into one function object: kind, fixed at construction, selects a branch
 * that casts target and the argument to the types that branch needs and acts on them. Results
 * differ by branch: null, Unit, true, or the float delta actually applied. Any kind other than 0
 * to 6 takes the final branch. A mismatched target or argument type fails with ClassCastException.
 */
package app.ui.images

import A0.F_2
import A0.G_2
import A0.o_2
import E1.i_2
import O0.q_2
import X0.D_2
import java.io.IOException
import n1.X_2
import n1.r_2
import app.lazylayout.Z_2
import w0.N_2
import w0.y0_2
import w1.g_2
import w1.j_2
import w1.s_2
import w3.f_2
import y0.B_2

/** Dispatch capturer */
class DispatchLambda(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {

        (target as q_2<*>).get((p1 as Number).toInt())
        return null
      }
      1 -> {

        (p1 as j_2).j(G_2.c, F_2(N_2.Cursor, (target as o_2).a(), 2, true))
        return Unit
      }
      2 -> {

        val _structure = (p1 as D_2)
        val hintAdvance = (target as r_2)
        if (hintAdvance.C()) {
          X_2.i(hintAdvance).I(hintAdvance, _structure.a_3)
        }
        return Unit
      }
      3 -> {

        var amount = (p1 as Number).toFloat()
        val scrolledBy = (target as y0_2)
        // Clamp the delta so the resulting value stays within [0, max]
        val position = scrolledBy.a.f() + amount
        // If a.f() is 8, b.f() is 10 and the delta is 5, position 13 exceeds 10, so the delta
        // becomes 2, a is set to 10 and 2 is returned.
        if (position > scrolledBy.b.f()) {
          amount = scrolledBy.b.f() - scrolledBy.a.f()
        } else if (position < 0f) {
          amount = -scrolledBy.a.f()
        }
        scrolledBy.a.g(scrolledBy.a.f() + amount)
        return amount
      }
      4 -> {

        val _structure = (p1 as j_2)
        s_2.f(_structure, (target as g_2).a)
        return Unit
      }
      5 -> {

        val it = (p1) as MutableList<Float>
        it.add((target as Z_2).invoke() as Float)
        return true
      }
      6 -> {

        val it = (p1 as IOException)
        (target as f_2).X = true
        return Unit
      }
      else -> {

        val it = (p1 as i_2)
        (target as B_2).a(it)
        return Unit
      }
    }
  }
}
