/*
 * Casts its four arguments to a pager scope, a number, a composer and a number, and emits nothing;
 * a wrong argument type throws ClassCastException.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.functions3.QuadArgAction

// Pager page content that renders nothing.
object EmptyPagerContent : QuadArgAction<Any?, Any?, Any?, Any?, Any> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any {
    p1 as PagerScope
    (p2 as Number).toInt()
    p3 as Composer
    (p4 as Number).toInt()
    return Unit
  }
}
