/*
 * Runs one of many one-argument callbacks, chosen by an integer selector fixed at construction,
 * with two closed-over values cast to whatever that branch expects. The branches cover future
 * completion, cancellation, item lookups by index, layout placement, drawing, sheet and observer
 * registration, touch and scroll-velocity handling, error draining and view-inset attachment. Each
 * branch reads only its own pair of captured values and its argument, so the branches share no
 * state with one another. A wrong selector for the captured types fails with a ClassCastException
 * at the first cast. Every branch except 12 finishes with Unit or the result of the call it
 * forwards to.
 */
package app.ui.callbacks

import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.g_2
import app.actions.ReducerFunction
import app.animation.AnimatedState
import app.animation.SpringState
import app.animation.TransitionState
import app.animation.TransitionValue
import app.auth.AuthFlow
import app.backhandler.ViewHelpers
import app.backhandler.ViewInsetsHelper
import app.channels.ExceptionHolder
import app.channels.ExceptionQueue
import androidx.compose.runtime.State as ValueState
import app.coroutine.CancelableTask
import coroutines.CoroutineLauncher
import app.coroutine.DeferredResult
import app.coroutine.StartMode
import dataholder.DataHolder
import app.data.remote.RemoteEvents
import app.data.remote.code
import app.density.DensityLocal
import app.density.FloatState
import app.dispatch.DispatchState
import app.draw.ColorBrush
import app.draw.DrawModifier
import app.draw.DrawNode
import app.draw.ImageBrush
import app.draw.PaintParams
import app.errors.ErrorHandler
import app.fling.FlingAnimator
import app.geometry.OffsetUtils
import app.geometry.PointValue
import app.geometry.VelocityUtils
import app.input.PointerEvent
import app.input.PointerInput
import app.input.TouchTracker
import app.layout.LayoutScope
import app.layout.PlaceableNode
import app.lifecycle.LifecycleHolder
import app.list.ItemList
import app.math.VectorMath
import app.navigation.NavigationLambda
import app.nested.NestedScrollHelper
import app.node.NodeLocals
import app.node.RenderScope
import app.packing.IntPacking
import app.paint.PainterHelpers
import app.registry.ObserverHandle
import app.registry.ObserverRegistry
import app.reporting.ErrorReporter
import androidx.activity.result.ActivityResult
import app.scope.LaunchScope
import app.scroll.Orientation
import app.scroll.ScrollConstants
import app.scroll.ScrollContext
import app.scroll.ScrollDelta
import app.events.ScrollEvent
import app.scroll.ScrollFling
import app.scroll.ScrollOffset
import app.scroll.ScrollScope
import app.scroll.ScrollState
import app.scroll.ScrollerCore
import app.sheet.SheetAnimation
import app.sheet.SheetCallback
import app.sheet.SheetCollector
import app.sheet.SheetDefaults
import app.sheet.SheetEntry
import app.sheet.SheetHolder
import app.sheet.SheetListener
import app.sheet.SheetObserver
import app.sheet.SheetState
import app.signin.SwitchLambda
import app.tracking.VelocityTracking
import app.dialog.DialogHost
import app.ui.content.ContentEffect
import app.ui.content.ContentEffectOnce
import app.vectors.Vectors
import app.view.ViewScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// One-argument callback whose body is chosen by [selector]; [target] and [captured] are the values it closes over.
public class CallbackDispatcher(
    @JvmField public val selector: Int,
    @JvmField public val target: Any?,
    @JvmField public val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Casts are unchecked per branch, so the argument must match the selected branch: an Int-like
     * Number for the index branches, a LayoutScope for placement, and so on. Selectors outside 0
     * to 28 fall into the final else branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            // Completes a future from an outcome callback: a null argument means success and
            // copies the captured deferred's completed value, otherwise the throwable fails or
            // cancels the future.
            0 -> {
                val result = target as CallbackToFutureAdapter.Completer<Any?>
                val failure = arg as Throwable?
                if (failure != null) {
                    // Cancellation is kept distinct from failure, so a future consumer sees a
                    // cancelled future rather than an exceptional one.
                    if (failure is CancellationException) result.setCancelled() else result.setException(failure)
                } else {
                    result.set((captured as DeferredResult<*>).getCompleted())
                }
                Unit
            }
            1 -> {
                // Cancels both the platform signal and the captured task, so either side observing
                // cancellation stops.
                val callback = target as CancellationSignal
                val cancellable = captured as CancelableTask
                callback.cancel()
                cancellable.cancel(null)
                Unit
            }
            2 -> {
                val factory = captured as ItemList
                val source = target as SwitchLambda
                // The argument is an index into the captured list; an index out of range fails in
                // the list's get.
                source.invoke(factory.get((arg as Number).toInt()))
            }
            3 -> {
                val factory = captured as ItemList
                val source = target as SwitchLambda
                source.invoke(factory.get((arg as Number).toInt()))
            }
            4 -> {
                val source = captured as DrawModifier
                // Places the captured node at the origin with the modifier's layer.
                LayoutScope.placeWithLayer(arg as LayoutScope, target as PlaceableNode, 0, 0, source.layer, 4)
                Unit
            }
            5 -> {
                val source = captured as DrawNode
                LayoutScope.placeWithLayer(arg as LayoutScope, target as PlaceableNode, 0, 0, source.callback, 4)
                Unit
            }
            6 -> {
                // Passes both the index and the looked-up element to the reducer, unlike branches
                // 2 and 3, which pass only the element.
                val index = (arg as Number).toInt()
                val factory = captured as ItemList
                val reducer = target as ReducerFunction
                reducer.invoke(index, factory.get(index))
            }
            7 -> {
                val nav = target as NavigationLambda
                // Resolves the element at the given index and hands it to the navigation callback;
                // a non-Number argument fails the cast.
                nav.invoke((captured as List<*>)[(arg as Number).toInt()])
            }
            8 -> {
                val nav = target as NavigationLambda
                nav.invoke((captured as List<*>)[(arg as Number).toInt()])
            }
            9 -> {
                val index = (arg as Number).toInt()
                val list = captured as List<*>
                val reducer = target as ReducerFunction
                reducer.invoke(index, list[index])
            }
            10 -> {
                val result = arg as ActivityResult
                val authFlow = target as AuthFlow
                val activity = captured as FragmentActivity
                // A result code of -1 is Activity.RESULT_OK; only then is the login result
                // forwarded to the auth flow's callbacks, and any other code closes the activity.
                if (result.resultCode == -1) {
                    authFlow.callbacks().onActivityResult(RemoteEvents.Login.code(), result.resultCode, result.data)
                } else {
                    activity.finish()
                }
                Unit
            }
            11 -> {
                val scope = arg as LayoutScope
                // The spring's current progress becomes the z-index, so the placed node's stacking
                // follows the animation.
                val zIndex = (captured as SpringState).progress.floatValue()
                val placeable = target as PlaceableNode
                // The packed zero offset is added to the placeable's own offset, so the node lands
                // at exactly its stored offset.
                val offset = IntPacking.packIntPair(0, 0)
                LayoutScope.prepare(scope, placeable)
                placeable.placeAt(OffsetUtils.plus(offset, placeable.offset), zIndex, null)
                Unit
            }
            12 -> {
                val entry = arg as SheetEntry
                val holder = target as AnimatedState
                val startKey = entry.key()
                val sizes = holder.sizeMap
                // Looks up the recorded sizes for the entry's start and end keys; a key with no
                // recorded state gives a packed value of 0.
                val startState = sizes.get(startKey) as ValueState<*>?
                val startPacked = if (startState != null) (startState.value as PointValue).packed else 0L
                val endState = sizes.get(entry.endKey()) as ValueState<*>?
                val endPacked = if (endState != null) (endState.value as PointValue).packed else 0L
                val transitionState = captured as TransitionState
                val transitionValue = transitionState.current.value as TransitionValue?
                if (transitionValue != null) {
                    val start = PointValue(startPacked)
                    val end = PointValue(endPacked)
                    // The current transition's spec builds the animation from the start and end
                    // sizes; a non-null result is returned straight out of invoke.
                    val anim = transitionValue.spec.invoke(start, end) as SheetAnimation?
                    if (anim != null) {
                        return anim
                    }
                }
                // Fallback used when there is no current transition value or its spec returns
                // null.
                SheetDefaults.animationSpec(0f, null, 7)
            }
            13 -> {
                val sheetHolder = target as SheetHolder
                val observers = sheetHolder.observers
                val observer = captured as SheetObserver
                // Registers the observer and marks the holder visible before returning the effect
                // object built from the same pair.
                observers.register(observer)
                sheetHolder.visible.value = true
                ContentEffect(4, sheetHolder, observer)
            }
            14 -> {
                val sheetCaptured = captured as SheetState
                // Starts the collector in the given scope without dispatching first, so it begins
                // running in the caller's frame until it suspends.
                CoroutineLauncher.launch(
                    target as LaunchScope,
                    null,
                    StartMode.UNDISPATCHED,
                    SheetCollector(sheetCaptured, null),
                    1,
                )
                ContentEffectOnce(1)
            }
            15 -> {
                val sheetState = target as SheetState
                val sheetCaptured = captured as SheetState
                // Adds the captured state to the target's entries; the returned effect object
                // carries the same pair.
                sheetState.entries.add(sheetCaptured)
                ContentEffect(5, sheetState, sheetCaptured)
            }
            16 -> {
                val sheetState = target as SheetState
                val sheetCaptured = captured as SheetCallback
                ContentEffect(6, sheetState, sheetCaptured)
            }
            17 -> {
                val sheetState = target as SheetState
                val sheetCaptured = captured as SheetListener
                // Registers the listener on the sheet state, then returns an effect object built
                // from the state and listener.
                sheetState.listeners.add(sheetCaptured)
                ContentEffect(7, sheetState, sheetCaptured)
            }
            18 -> {
                val renderScope = arg as RenderScope
                // Flushes the render scope before drawing the image brush's source with the
                // captured paint parameters.
                renderScope.flush()
                PainterHelpers.draw(renderScope, (target as ImageBrush).source, captured as PaintParams, 0f, null, 60)
                Unit
            }
            19 -> {
                val renderScope = arg as RenderScope
                renderScope.flush()
                // Same as branch 18, but draws the colour brush itself rather than an image
                // source.
                PainterHelpers.draw(renderScope, target as ColorBrush, captured as PaintParams, 0f, null, 60)
                Unit
            }
            20 -> {
                val registry = target as ObserverRegistry
                // Removes the captured handle from the registry; nothing is returned but Unit.
                registry.remove(captured as ObserverHandle)
                Unit
            }
            21 -> {
                val motion = arg as MotionEvent
                val ref = captured as TouchTracker
                // An actionMasked of 0 is ACTION_DOWN: only the first event of a gesture decides
                // the dispatch state, 2 if the tracker handled it and 3 if not; later events are
                // forwarded and their result ignored.
                if (motion.actionMasked == 0) {
                    val handled = ref.onTouchEvent.invoke(motion) as Boolean
                    val newState = if (handled) 2 else 3
                    (target as DispatchState).state = newState
                } else {
                    ref.onTouchEvent.invoke(motion)
                }
                Unit
            }
            22 -> {
                val input = target as PointerInput
                input.channel.remove(captured as ScrollEvent)
                Unit
            }
            23 -> {
                val event = arg as PointerEvent
                val nested = target as NestedScrollHelper
                // Feeds the event into the velocity tracker, then computes velocity using the
                // density as the limit for both axes and calls reset after reading.
                VelocityTracking.trackVelocity(nested, event)
                val scrollContext = captured as ScrollContext
                val density = (NodeLocals.read(scrollContext, DensityLocal.key) as FloatState).value()
                val result = nested.calculateVelocity(Vectors.of(density, density))
                nested.reset()
                val listener = scrollContext.velocityListener
                if (listener != null) {
                    val reference = ScrollConstants.marker
                    val x = VelocityUtils.getX(result)
                    val y = VelocityUtils.getY(result)
                    // A NaN component becomes 0, so the listener always gets finite numbers for
                    // NaN input; for example, (NaN, 12) is reported as (0, 12).
                    val aggregated = Vectors.of(if (x.isNaN()) 0f else x, if (!y.isNaN()) y else 0f)
                    listener.onScroll(ScrollOffset(aggregated))
                }
                Unit
            }
            24 -> {
                val velocity = (arg as ScrollDelta).value
                val state = captured as ScrollState
                // Reversed scrolling flips the sign before one axis is picked by orientation: a
                // velocity of (3, -5) on a reversed vertical state flings with speed 5.
                val factor = if (state.reversed) -1f else 1f
                val adjusted = VectorMath.scale(factor, velocity)
                val direction = state.orientation
                val reference = ScrollConstants.marker
                val speed = if (direction == Orientation.Vertical) {
                    VectorMath.yComponent(adjusted)
                } else {
                    VectorMath.xComponent(adjusted)
                }
                val fling = target as FlingAnimator
                fling.fling(speed)
                Unit
            }
            25 -> {
                val delta = (arg as ScrollDelta).value
                // Keeps only the component along the scroller's orientation by passing a different
                // mask to copy for horizontal and vertical.
                val x = if ((captured as ScrollerCore).orientation == Orientation.Horizontal) {
                    VectorMath.copy(delta, 0f, 0f, 1)
                } else {
                    VectorMath.copy(delta, 0f, 0f, 2)
                }
                val scopeSelf = target as ScrollScope
                val core = scopeSelf.core
                // The mode is set before either path so the animator or the dispatch sees the
                // updated value.
                core.mode = 1
                val task = core.animator
                // The animator is used only when it exists and the state can scroll in at least
                // one direction; otherwise the delta is dispatched directly against the pending
                // value.
                if (task != null && (core.scrollState.canScrollForward() || core.scrollState.canScrollBackward())) {
                    task.animate(x, core.mode, core.velocity)
                } else {
                    ScrollerCore.dispatch(core, core.pending, x, 1)
                }
                Unit
            }
            26 -> {
                val fling = target as ScrollFling
                val velocity = fling.accumulated
                // The accumulated velocity is read and zeroed before the callback runs, so the
                // callback receives it once and any velocity added during or after the callback
                // starts again from 0.
                fling.accumulated = 0f
                (captured as (Float) -> Any?).invoke(velocity)
                Unit
            }
            27 -> {
                val error = target as ErrorHandler
                val throwable = arg as Throwable?
                error.invoke(throwable)
                val dataHolder = captured as DataHolder
                (dataHolder.holder as ExceptionHolder).report(throwable, false)
                // Drains the holder's pending queue until poll returns null, passing each queued
                // item to the global handler together with the original throwable.
                while (true) {
                    val next = ExceptionQueue.poll((dataHolder.holder as ExceptionHolder).pending())
                    if (next != null) {
                        ErrorReporter.handler.invoke(next, throwable)
                    } else break
                }
                Unit
            }
            28 -> {
                val scope = target as ViewScope
                val view = captured as View
                // Only the first attachment installs the insets listener and attach-state
                // listener; later calls just bump the count, so the listener is added once per
                // scope.
                if (scope.attachCount == 0) {
                    val targetField = ViewHelpers.listenerField
                    val listener = scope.listener
                    ViewInsetsHelper.attach(view, listener)
                    // Insets are requested immediately only when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewHelpers.register(view, listener)
                }
                // Counts attachments; the returned effect receives the scope and view.
                scope.attachCount += 1
                ContentEffect(8, scope, view)
            }
            else -> {
                val holder = target as LifecycleHolder
                val activity = captured as DialogHost
                // Builds an observer from the dialog host and the lifecycle holder, adds it to the
                // holder's observers, and returns an effect built from the holder and that
                // observer.
                val observer = g_2(3, activity, holder)
                holder.observers.add(observer)
                ContentEffect(10, holder, observer)
            }
        }
    }
}
