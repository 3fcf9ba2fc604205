/*
 * Shows a bitmap held in state as a view background when enabled, installs target on the view
 * after giving it source, and adds listener to the update queue. A DisposeCallback built from the
 * same queue and listener is returned whether or not anything was applied.
 */
package app.gallery

import E0.I_2
import E0.c0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import ui.content.DisposeCallback

class BitmapBackgroundEffect(
    val enabled: Boolean,
    val view: b0.m_2,
    val bitmapState: c0_2<*>,
    val target: b0.d_2,
    val source: e.n_2,
    val listeners: UpdateQueue,
    val listener: PendingUpdate,
    val context: Context,
) : Function1<I_2, Any> {

    override fun invoke(scope: I_2): Any {
        if (this.enabled) {
            try {
                val bitmap = this.bitmapState.value as Bitmap?
                val drawable = bitmap?.let { BitmapDrawable(this.context.resources, it) }
                this.view.setBackground(drawable)
                // Bind the target to its owner, then install it on the view in place of any previous one
                Kc.o_2.u()
                this.target.v = this.source
                this.target.f(null)
                Kc.o_2.u()
                val prev = view.i
                // b() runs on the old target only when it is a different object, so reinstalling
                // the same target leaves it alone.
                if (prev != null && prev !== target) {
                    prev.b()
                }

                this.view.i = this.target
                this.view.a(false)
                this.listeners.pending.add(this.listener)
            } catch (error: Exception) {
                // Errors are passed on and swallowed; if one occurs before the add below, the
                // listener is not queued but the callback is still returned.
                og.d_2.a.b(error)
            }
        }

        return DisposeCallback(3, this.listeners, this.listener)
    }
}
