/*
 * Acts as one FlowCollector that sends each emitted value to a separate body chosen by kind,
 * casting source and context to whatever that body needs. Several kinds forward to a downstream
 * collector held in source: 4 records the failure before rethrowing, 8 maps the value, 9 wraps it
 * in ProgressState, 10 emits a terms-version comparison, and 11 emits a copy of a batch after
 * awaiting a signal. Kind 5 uses a BooleanRef as a once-only latch for SharingCommand.START. The
 * remaining listed kinds update holders in place or hand the value to a paging helper, and a kind
 * with no branch, such as 3, does nothing.
 */
package app.dispatch

import android.util.Log
import i0.e
import androidx.paging.LoadType
import app.R
import app.callbacks.ActionCallback
import app.data.TermsRepository
import app.data.loadVersion
import app.host.ActionHost
import logging.Logger
import app.progress.ProgressState
import app.sync.BatchSource
import app.terms.TermsChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * source and context have no fixed type; each kind casts them, so a collector built with arguments
 * that do not match its kind fails with ClassCastException on the first emit.
 */
class LibraryDispatchingCollector(
    val kind: Int,
    val source: Any?,
    val context: Any?,
) : FlowCollector<Any?> {

    // Emits SharingCommand.START the first time a positive count arrives.
    suspend fun emitStartOnce(i: Int) {
        // Zero or negative counts never start sharing, and the latch stays unset, so a later
        // positive count still sends START.
        if (i <= 0) return
        val started = source as Ref.BooleanRef
        if (started.element) return
        // The flag is set before emitting, so START is sent at most once even if the emit suspends
        // or throws.
        started.element = true
        (context as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        // Switch over the "kind" of this inlined collector, then do the body for that callsite.
        when (kind) {
            0 -> {
                val size  = (value as W0.c_2).a_3
                val holder = source as i0.d_2
                // Launches the update in the scope only when both the current and new sizes pass
                // a.a_2.D and W0.c_2.f differs between them; otherwise the holder is updated
                // inline within emit.
                if (a.a_2.D((holder.e() as W0.c_2).a_3) &&
                    a.a_2.D(size) &&
                    W0.c_2.f((holder.e() as W0.c_2).a_3) != W0.c_2.f(size)
                ) {
                    val arg = context as CoroutineScope
                    arg.launch { holder.g(W0.c_2(size)) }
                } else {
                    holder.g(W0.c_2(size))
                }
            }
            1 -> {
                // `value as n0.k_2` — cast at the callsite (can throw ClassCastException).
                val state  = value as n0.k_2
                val holder = source as D0.a_2
                when (state) {
                    is n0.n_2 -> {
                        // The renderer is built from holder.i on the first n0.n_2 state and cached
                        // in holder.v for later states.
                        val renderer = holder.v ?: D0.A_2.a(holder.i).also { holder.v = it }
                        val painter  = renderer.a(holder)
                        painter.a(
                            state, holder.c, holder.X, holder.Y, (holder.e.value as X0.t_2).a,
                            (holder.f.value as D0.h_2).d, holder.Z
                        )
                        // Storing the painter in holder.w lets the o_2 and m_2 branches later call
                        // d(false) on it; if nothing is stored there, the safe call skips it.
                        holder.w.value = painter
                        Unit
                    }
                    is n0.o_2 -> {
                        (holder.w.value as D0.t_2?)?.d(false)
                        Unit
                    }
                    is n0.m_2 -> {
                        (holder.w.value as D0.t_2?)?.d(false)
                        Unit
                    }
                    else   -> holder.b.f(state, context as CoroutineScope)
                }
            }
            2 -> {
                val state  = value as n0.k_2
                val holder = source as D0.x_2
                if (state is n0.p_2) {
                    // When holder.i0 is true, p_2 states go to K0; otherwise they go to j0.a.
                    if (holder.i0) holder.K0(state) else holder.j0.a(state)
                } else {
                    (holder.f0 ?: run {
                        // For non-p_2 states the D0.D_2 handler is built once, p1.f_2.n is called
                        // on the holder, and the handler is cached in f0 so later states reuse it.
                        val d = D0.D_2(holder.e0, holder.b0)
                        p1.f_2.n(holder)
                        holder.f0 = d
                        d
                    }).f(state, context as CoroutineScope)
                }
            }
            // Forwards the value unchanged to the collector in source; context must be an
            // ObjectRef that receives any exception thrown downstream.
            4 -> try {
                (source as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                // Remember the downstream failure before rethrowing it.
                (context as Ref.ObjectRef<Throwable?>).element = e
                throw e
            }
            // The value must be a Number and is truncated to Int, so 0.9 becomes 0 and does not
            // send START.
            5 -> emitStartOnce((value as Number).toInt())
            6 -> { val it = value as L2.B_2; L2.H0_2.b(source as L2.H0_2, context as LoadType, it) }
            7 -> {
                val x = value as L2.X_2
                // Priority 2 is Log.VERBOSE, so the message is only built when verbose logging is
                // enabled for the Paging tag.
                if (Log.isLoggable("Paging", 2)) {
                    val message = "Collected $x"
                    Log.v("Paging", message, (null as Throwable?))
                }
                val c = source as M2.b_2
                // Runs the L2.W0_2 block in the context c.a and suspends emit until that block
                // finishes.
                withContext(c.a, L2.W0_2(x, c, context as L2.R0_2, null))
            }
            8 -> { val it = value as L2.X_2; val collector = source as FlowCollector<Any?>; collector.emit(it.a(context as Z9.l)) }
            // The context pair supplies the progress value (first, as Float) and a count (second,
            // as Int), and the Boolean becomes isProc; for example, (0.5, 3) with true gives
            // ProgressState(0.5f, 3, true).
            9 -> { val isProc = value as Boolean; val pair = context as Pair<*, *>
                   val progress = ProgressState((pair.first as Number).toFloat(), (pair.second as Number).toInt(), isProc)
                   (source as FlowCollector<Any?>).emit(progress) }
            10 -> { val limit = value as Int?
                   Logger.log("Receive new local TOS version - $limit")
                   val svc = (context as TermsChecker).repository as TermsRepository
                   val collector = source as FlowCollector<Any?>
                   // Emits true when no limit was received or the loaded version exceeds it: with
                   // limit 4, version 5 gives true and version 4 gives false.
                   val conns = svc.loadVersion(false); collector.emit(limit == null || conns > limit) }
            11 -> { val collector = source as FlowCollector<Any?>; val batch = value as List<*>
                   // The batch is emitted whether the signal returns, is cancelled or fails; in
                   // the failure case the exception still propagates after the emit.
                   try { (context as BatchSource).readySignal.c() }
                   catch (e: CancellationException) {
                       // Cancellation is not rethrown; finally still emits.
                   }
                   finally {
                       // toList builds a new list, so later changes to the original batch do not
                       // reach the downstream collector.
                       collector.emit(batch.toList())
                   } }
        }
    }
}
