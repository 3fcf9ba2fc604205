/*
 * Routes each invoke(arg) call to a branch chosen by id. Each branch casts the bound receiver and
 * arg to the types it expects, so an id paired with a receiver of another type throws
 * ClassCastException. The branches handle pull drags on a FlingState, launch outfit coroutines
 * through H_2.A, move focus with FocusFinder, navigate to a share screen, map cursors, look up
 * enum names and track screen time. Any id without its own branch, such as 1 to 3 or 19 to 25,
 * runs the else branch.
 */
package ui.scroll.fling

import Ff.E_2
import Ff.H_2
import Ff.m0_2
import Vf.u_2
import X0.J_2
import analytics.events.NavigationEvent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.b0_2
import auth.LoginMethod
import app.files.LoadItemsCoroutine
import app.flow.AuthStateSynchronizer
import app.flow.LoginByLinkAction
import app.flow.LoginViewModel
import app.flow.SignupByLinkAction
import app.gallery2.ExportSelectedLambda
import app.gallery2.GalleryViewModel
import app.gallery2.ListLoader
import app.generate.LoadingState
import app.generate.ProgressItem
import app.generation.viewmodel.GenerationRequest
import app.generation.viewmodel.GenerationViewModel
import app.generation.viewmodel.SavedImagesCollector
import app.image.model.Image2
import app.image.model.NetworkImage
import app.looks.LookPagingSource
import app.onboarding.AppViewModel
import outfit.CreateLazyOutfitCoroutine
import outfit.OutfitLibrarySession
import outfit.OutfitLibraryState
import outfit.RetryCreateOutfitLookCoroutine
import app.parcelable.ShareBottomSheetScreenArgs
import app.logging.Logger3
import alroza.AlroZaExpandedDestination
import app.state2.StateErrorLogger
import app.typekey.one.FourthTypeKeyHolder
import app.ui.compose3.BoundaryFinder
import response.Continuation as Continuation2
import fashion.ui.model.UserLookUiModel
import kotlin.jvm.internal.o_2
import kotlin.math.abs
import kotlin.math.pow
import app.navigation4.NavigationHelper
import share.ShareImagesViewModel

// Function reference that dispatches on [id] to the bound receiver.
class LibraryFunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Returns what the chosen branch yields: a Float for id 0, a V0.n_2 value for 6 and 7, a
     * String for 13, a Boolean for 16 and 28, Unit for the side-effect branches, and the
     * receiver's result for the delegating ones.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val pullDelta = (arg as Number).toFloat()
                val state = this.receiver as FlingState
                // While refreshing, the pull is ignored and 0f is returned, so none of the delta
                // counts as consumed.
                var consumed = 0f
                if (!state.isRefreshing()) {
                    val distancePulled = state.distancePulled
                    val newOffset = yf.k_2.a(distancePulled.f() + pullDelta, 0f)
                    // dragConsumed is the difference between the new and old distancePulled
                    // values, not pullDelta itself, so any gap between yf.k_2.a's result and old
                    // plus pullDelta is left unconsumed.
                    val dragConsumed = newOffset - distancePulled.f()
                    distancePulled.g(newOffset)
                    val threshold = state.threshold
                    val newPosition: Float
                    // Up to the threshold, the indicator position equals pulledOffset() exactly.
                    if (state.pulledOffset() <= threshold.f()) {
                        newPosition = state.pulledOffset()
                    } else {
                        // Past the threshold the indicator follows an eased overshoot curve.
                        val overshoot = abs(state.pulledOffset() / threshold.f()) - 1f
                        // A negative overshoot is floored at 0, and the next check caps it at 2.
                        var tension = 0f
                        if (!(overshoot < 0f)) {
                            tension = overshoot
                        }
                        if (tension > 2f) {
                            tension = 2f // scale 값 제한
                        }
                        // eased = t - t²/4 rises from 0 at t = 0 to 1 at t = 2, so with a positive
                        // threshold the position stays between the threshold and twice it. For
                        // example, threshold 100 and pulledOffset 150 give overshoot 0.5, eased
                        // 0.5 - 0.0625 = 0.4375 and position 143.75, while pulledOffset 400 caps
                        // at t = 2 and gives 200.
                        val eased = tension - tension.pow(2) / 4
                        newPosition = threshold.f() * eased + threshold.f()
                    }
                    state.position.g(newPosition)
                    consumed = dragConsumed
                }
                consumed
            }

            4 -> {
                // Forwards the throwable to the receiver's k and returns Unit.
                val error = arg as Throwable
                (this.receiver as m0_2).k(error)
                Unit
            }

            5 -> {
                // The coroutine is handed to H_2.A with the session's scope, and the branch
                // returns Unit without using H_2.A's result.
                val uri = arg as Uri
                val session = this.receiver as OutfitLibrarySession
                val job = CreateLazyOutfitCoroutine(session, uri, null)
                H_2.A(session.scope, null, null, job, 3)
                Unit
            }

            // When the view is neither focused nor contains focus, V0.d_2.E is tried with the
            // converted direction and the rect from N1.j_2.b. This gives V0.n_2.b on success and
            // V0.n_2.c otherwise, while a view already holding focus yields V0.n_2.b.
            6 -> {
                val direction = (arg as V0.b_2).a
                val node = this.receiver as N1.m_2
                val view = N1.j_2.c(node)
                if (!view.isFocused && !view.hasFocus()) {
                    val owner = p1.f_2.w(node) as q1.r_2
                    val hostView = p1.f_2.w(node) as View
                    if (V0.d_2.E(view, V0.d_2.J(direction), N1.j_2.b(owner.e, hostView, view))) {
                        V0.n_2.b
                    } else {
                        V0.n_2.c
                    }
                } else {
                    V0.n_2.b
                }
            }

            // When the view holds focus, a plain View passes focus to hostView, while a ViewGroup
            // asks FocusFinder for a next view. A found view passing N1.j_2.a(view, next) gets
            // focus and gives V0.n_2.c; otherwise hostView must take focus and V0.n_2.b is
            // returned.
            7 -> {
                val direction = (arg as V0.b_2).a
                val node = this.receiver as N1.m_2
                val view = N1.j_2.c(node)
                val result: V0.n_2
                if (!view.hasFocus()) {
                    result = V0.n_2.b
                } else {
                    val owner = p1.f_2.w(node) as q1.r_2
                    val hostView = p1.f_2.w(node) as View
                    if (view !is ViewGroup) {
                        // A host that refuses focus throws IllegalStateException, so this path
                        // never returns unless hostView accepted requestFocus.
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = V0.n_2.b
                    } else {
                        val focusedRect = N1.j_2.b(owner.e, hostView, view)
                        // A null conversion falls back to 130 here, unlike branch 28, which throws
                        // for it.
                        val androidDirection = V0.d_2.J(direction) ?: 130
                        val finder = FocusFinder.getInstance()
                        val current = node.a0
                        // The search starts from node.a0 when it is set, and otherwise from
                        // focusedRect.
                        val next = if (current != null) {
                            finder.findNextFocus(hostView as ViewGroup, current, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, androidDirection)
                        }
                        if (next != null && N1.j_2.a(view, next)) {
                            next.requestFocus(androidDirection, focusedRect)
                            result = V0.n_2.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = V0.n_2.b
                        }
                    }
                }
                result
            }

            // The route is the fixed prefix followed by the JSON of
            // ShareBottomSheetScreenArgs(images, true), passed through BoundaryFinder.encode and
            // handed to NavigationHelper.navigate with the view model's navigator.
            8 -> {
                val images = arg as List<*>
                val viewModel = this.receiver as ShareImagesViewModel
                val navigator = viewModel.navigator()
                val destination = AlroZaExpandedDestination
                val args = ShareBottomSheetScreenArgs(images, true)
                NavigationHelper.navigate(
                    viewModel,
                    navigator,
                    android.support.v4.media.session.a_2.e(
                        "share_action_sheet_expanded_screen/" +
                            BoundaryFinder.encode(FourthTypeKeyHolder.instance.json.encode(args))
                    ),
                    null,
                    14
                )
                Unit
            }

            9 -> {
                val look = arg as UserLookUiModel
                val outfitLibState = this.receiver as OutfitLibraryState
                // A RetryCreateOutfitLookCoroutine for the look goes to H_2.A with the state's
                // scope, the same as in the else branch.
                val regenerate = RetryCreateOutfitLookCoroutine(outfitLibState, look, null)
                H_2.A(outfitLibState.scope, null, null, regenerate, 3)
                Unit
            }

            10 -> {
                // Ids 10 and 11 both map the cursor through LookPagingSource.fromCursor and return
                // its result.
                val cursor = arg as Cursor
                (this.receiver as LookPagingSource).fromCursor(cursor)
            }

            11 -> {
                val cursor = arg as Cursor
                (this.receiver as LookPagingSource).fromCursor(cursor)
            }

            // Ids 12, 14, 15, 17 and 18 delegate straight to the receiver and return what it gives
            // back, with 12 cast to Uf.a_2? and 17 and 18 cast to Int?.
            12 -> (this.receiver as Vf.r_2).a(arg) as Uf.a_2?

            13 -> {
                val directive = this.receiver as Vf.m_2
                val field = directive.a
                // The integer from field.a.a(arg) is shifted by field.b to index directive.b. For
                // example, field.b = 1 and value 3 read entry 2, while value 0 gives index -1,
                // which getOrNull turns into null and so into the fallback message, as a null
                // entry also does.
                val value = (field.a.a(arg) as Number).toInt()
                (directive.b.getOrNull(value - field.b) as String?)
                    ?: "The value $value of ${field.d} does not have a corresponding string representation"
            }

            14 -> (this.receiver as Vf.r_2).a.get(arg)

            15 -> (this.receiver as Vf.q_2).a(arg)

            16 -> {
                // The cast only checks the receiver's type, and the branch always returns true.
                this.receiver as u_2
                true
            }

            17 -> (this.receiver as Vf.r_2).a(arg) as Int?

            18 -> (this.receiver as Vf.r_2).a(arg) as Int?

            26 -> {
                val position = (arg as Number).toInt()
                val viewModel = this.receiver as AppViewModel
                // Position 2 gives the key "screen_2".
                val screenKey = "screen_$position"
                val tracker = viewModel.timeSaver
                // flush() runs while the previous start time and key are still set. Only then are
                // they replaced by the current time in whole seconds (millis / 1000) and the new
                // key.
                tracker.flush()
                tracker.startTimeSeconds = System.currentTimeMillis() / 1000
                tracker.currentKey = screenKey
                Unit
            }

            27 -> {
                val command = arg as Function0<*>
                val pending = (this.receiver as q1.r_2).c1
                // The command is added with c only when pending.i(command) returns false.
                if (!pending.i(command)) {
                    pending.c(command)
                }
                Unit
            }

            28 -> {
                val direction = (arg as V0.b_2).a
                val owner = this.receiver as q1.r_2
                var found = false
                // Enter and exit directions are never handled here.
                if (!V0.b_2.a(direction, 7) && !V0.b_2.a(direction, 8)) {
                    // A direction with no converted value throws instead of returning false.
                    val androidDirection = V0.d_2.J(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val focusedBounds = owner.w()
                    var rect: Rect? = null
                    // When owner.w() gives bounds, the search starts from their Rect; otherwise it
                    // starts from the view returned by owner.findFocus().
                    if (focusedBounds != null) {
                        rect = J_2.z(focusedBounds)
                    }
                    val finder = FocusFinder.getInstance()
                    val next = if (rect == null) {
                        finder.findNextFocus(owner, owner.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(owner, rect, androidDirection)
                    }
                    if (next != null) {
                        found = V0.d_2.E(next, androidDirection, rect)
                    }
                }
                // found stays false for directions 7 and 8, when no next view exists, and when
                // V0.d_2.E returns false.
                found
            }

            else -> {
                // Any id without its own branch ends here and behaves exactly like id 9.
                val look = arg as UserLookUiModel
                val outfitLibState = this.receiver as OutfitLibraryState
                val regenerate = RetryCreateOutfitLookCoroutine(outfitLibState, look, null)
                H_2.A(outfitLibState.scope, null, null, regenerate, 3)
                Unit
            }
        }
    }
}
