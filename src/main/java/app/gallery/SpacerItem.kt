/*
 * Composable item body that draws AsyncImageComposables.LoadingIndicator on a modifier built from
 * Q0.l.a with padding 8. The item scope cast is required by the signature but not otherwise read.
 */
package app.gallery

import app.auth.jwk.AsyncImageComposables
import app.functions3.TripleArgAction
import o0.v0_2
import o0.x0_2
import java.util.WeakHashMap

object SpacerItem : TripleArgAction<Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as q0.j_2
        val composer = composerArg as E0.o_2
        val changed = (changedArg as Number).toInt()
        // When the 0x11 bits of changed equal 16 and the composer is skipping, the whole group is
        // skipped and the previous output stays in place.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Q0.l.a
            val insetsViews: WeakHashMap<*, *> = v0_2.u
            AsyncImageComposables.LoadingIndicator(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.h(x0_2.a(modifier, o0.d_2.e(composer).e), 8), 1.0F
                ),
                0.0F, 0L, 0L, null, composer, 0, 30
            )
        }
        return Unit
    }
}
