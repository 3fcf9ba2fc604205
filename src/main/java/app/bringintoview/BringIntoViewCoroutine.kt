/*
 * Suspends a bring-into-view request and queues it among the scroller's pending requests held in
 * scroller.e0. run only suspends when the LocalRectProvider yields a rect and scroller.K0 returns
 * false for that rect with scroller.i0. After the request is queued, scroller.L0 is called unless
 * scroller.j0 is set.
 */
package app.bringintoview

import app.ui.callbacks.CallbackDispatcher
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class BringIntoViewCoroutine(
    val owner: BringIntoViewModifier,
    val node: p1.X_2,
    val boundsProvider: () -> W0.d_2?) {

    suspend fun run() {
        val scroller = owner.scroller
        val rectProvider = LocalRectProvider(owner, node, boundsProvider)
        val localRect = rectProvider.invoke() as W0.d_2?
        if ((localRect != null) && !scroller.K0(localRect, scroller.i0)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = l0.h_2(rectProvider, continuation)
                val responses = scroller.e0
                // The rect is read again inside the block; if it is now null, the continuation
                // resumes at once and nothing is queued or cancelled.
                val currentRect = rectProvider.invoke() as W0.d_2?
                if (currentRect == null) {
                    continuation.resume(Unit)
                } else {
                    // This is registered before insertion, so a later cancellation passes
                    // responses and this request to the dispatcher.
                    continuation.invokeOnCancellation(
                        CallbackDispatcher(
                            22, responses, request
                        )
                    )
                    val requestList = responses.a
                    var index = requestList.c - 1
                    var inserted = false

                    // Walks the pending requests from the newest to the oldest.
                    if (index >= 0) {
                        while (true) {
                            val responseRect = (requestList.a[index] as l0.h_2).a.invoke() as W0.d_2?
                            if (responseRect != null) {
                                val updatedRect = currentRect.d(responseRect)
                                // If d of the two rects gives back currentRect, the request goes
                                // right after that entry: with c = 3 and a match at index 1, it
                                // lands at index 2.
                                if (updatedRect == currentRect) {
                                    requestList.b(index + 1, request)
                                    inserted = true
                                    break
                                }

                                // A result equal to neither rect calls b.g with the exception on
                                // every entry from the list's end down to index. For example, with
                                // c = 3 and index 1, entries 2 and then 1 are called. The walk
                                // then goes on toward 0.
                                if (updatedRect != responseRect) {
                                    val cancellation = CancellationException(
                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                    )
                                    var i = requestList.c - 1
                                    if (index <= i) {
                                        while (true) {
                                            (requestList.a[i] as l0.h_2).b.g(cancellation)
                                            if (i == index) {
                                                break
                                            }
                                            i--
                                        }
                                    }
                                }
                            }
                            if (index == 0) {
                                break
                            }
                            index--
                        }
                    }

                    // With no match, the request becomes the first entry.
                    if (!inserted) {
                        requestList.b(0, request)
                    }
                    if (!scroller.j0) {
                        scroller.L0()
                    }
                }
            }
        }
    }
}
