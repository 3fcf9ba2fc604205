/*
 * Bundles many unrelated roles into one class: each constructor stores an Int tag in type and a
 * role object in delegate, and each method casts delegate to the class its role needs, so a method
 * called on a bridge built for another role fails with ClassCastException. Animation roles forward
 * spring, vector and fling-decay math to the delegate; camera roles relay tap-to-focus results and
 * surface requests; view roles move focus and hide the keyboard. Other roles keep pointer history
 * between frames, advance a screen state with compare-and-set, turn Parcelables into strings and
 * back, and read JSON values from Firebase Remote Config after a fetch. The companion parses
 * path-data strings into command objects, using a holder bridge whose delegate is a growable
 * FloatArray of arguments and a number scanner that packs the end index and the float into one
 * Long.
 */
package app.bridge

import access.NodeInfo
import access.NodeProviderBridge
import access.NodeProviderCompat
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.core.impl.utils.futures.FutureCallback as ResultCallback
import androidx.camera.view.CameraController as CameraControllerCore
import androidx.camera.view.PreviewView
import androidx.camera.view.tapToFocusStatePoster
import camera.FocusResult
import camera.PreviewSurfaceRequest
import camera.SurfaceRequestHandler
import collection.LongSparseMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.remoteconfig.models.FakePaymentStatus as FakePaymentsDTO
import app.remoteconfig.models.GenerationSettings as GenerationSettingsDTO
import app.remoteconfig.models.InAppReviewAction as ReviewDTO
import app.remoteconfig.models.ShareSettings as ShareSettingsDTO
import core.VectorSpringAnimations
import emoji.EmojiTextHelper
import fling.FlingModel
import flow.AtomicState
import flow.AtomicStates
import flow.getValue
import futures.FutureAdapter
import app.backhandler.ImeController as KeyboardController
import json.JsonFormat
import json.decode
import json.module
import keys.EmojiKeyListener
import layout.PositionMapper
import logging.CameraLog
import logging.AppLog
import motion.AnimationChannels
import motion.ArcSegment
import motion.DecaySpec
import motion.FloatSpec
import motion.MotionVector
import motion.SpringFloatSpec
import motion.VectorSpec
import physics.DecayConstants
import physics.FlingDefaults
import physics.SplineCurve
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerSnapshot
import pointerevents.PointerEventResult
import resolvers.IndexedResolver
import resolvers.PendingValueHolder
import serializers.SerializerLookup
import state.ActiveState
import state.FinalState
import state.IdleState
import state.InitialState
import state.ScreenState
import support.EditTextEmojiHelper
import support.PointerInputBatch
import support.VectorFloatSpec
import taskawait.TaskAwait
import text.StreamCharReader
import threads.ThreadChecks
import units.ScreenDensity
import vector.ArcTo
import vector.ClosePath
import vector.CurveTo
import vector.FloatTables
import vector.HorizontalTo
import vector.LineTo
import vector.MoveTo
import vector.QuadTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeQuadTo
import vector.RelativeSmoothCurveTo
import vector.RelativeSmoothQuadTo
import vector.RelativeVerticalTo
import vector.SmoothCurveTo
import vector.SmoothQuadTo
import vector.VerticalTo
import java.lang.reflect.Modifier
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Base64
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.typeOf
import kotlin.text.Charsets

/**
 * Implements callback, surface, animation, decay, node-provider and pending-value interfaces at
 * once; members that a role does not use return fixed defaults (false, null, 0) or do nothing, and
 * open members can be overridden by subclasses.
 */
open class AppBridge : ResultCallback<Any?>, SurfaceRequestHandler, AnimationChannels, DecaySpec, VectorSpec, NodeProviderCompat, PendingValueHolder {

    /**
     * Role tag chosen by the constructor, for example 17 spring, 19 vector spring, 13 fling, 20
     * pointer history, 25 screen state and 21 parcel class; get is the only method here that reads
     * it, to pick its cast.
     */
    @JvmField
    val type: Int

    /**
     * Role object whose class depends on the constructor; it is a var because parsePathData swaps
     * in a larger FloatArray and the pendingValue setter overwrites it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Tag 17: the delegate is a SpringFloatSpec built from the given damping ratio and stiffness,
     * and get returns it for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        type = 17
        delegate = SpringFloatSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Tag 19: with a vector r the spring animations come from VectorSpringAnimations, and with a
     * null r from a nested tag-17 bridge; either source is wrapped in a VectorFloatSpec, which
     * getDurationNanos, getValueFromNanos, getVelocityFromNanos and getEndVelocity forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, r: MotionVector?) {
        type = 19
        val animations = if (r != null) VectorSpringAnimations(dampingRatio, stiffness, r) else AppBridge(dampingRatio, stiffness)
        delegate = VectorFloatSpec(animations)
    }

    /**
     * Tag 4: from API 30 the delegate is a KeyboardController bound to the view; below that it is
     * a nested bridge holding the view under tag 3, so hideKeyboard and focusEditorView work on
     * that nested bridge, whose delegate is the View itself.
     */
    constructor(view: View) {
        type = 4
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardController(view, 3)
            controller.view = view
            delegate = controller
        } else {
            delegate = AppBridge(view, 3)
        }
    }

    /**
     * Tag 28: wraps the search field in an EditTextEmojiHelper held by an EmojiTextHelper.
     */
    constructor(complete: SearchAutoComplete) {
        type = 28
        val textHelper = EmojiTextHelper()
        textHelper.helper = EditTextEmojiHelper(complete)
        delegate = textHelper
    }

    /**
     * Tag 5: the remote config instance that initRemoteConfig2 and every resolve method read.
     */
    constructor(firebaseRemoteConfig: FirebaseRemoteConfig) {
        type = 5
        delegate = firebaseRemoteConfig
    }

    /**
     * Stores any delegate under any tag; this is how the nested view bridge is made and how
     * parsePathData gets its holder, whose delegate must then be a FloatArray of size at least
     * one.
     */
    constructor(o: Any?, type: Int) {
        this.type = type
        this.delegate = o
    }

    /**
     * Sets only the tag; delegate stays null until something writes it, for example the
     * pendingValue setter.
     */
    constructor(i: Int, flag: Boolean) {
        type = i
    }

    /**
     * Tags 20, 24 and 25 start with an empty pointer map, a counter at zero and an atomic state at
     * InitialState; any other tag gets a NodeProviderBridge that points back at this bridge.
     */
    constructor(i: Int) {
        type = i
        delegate = when (i) {
            20 -> LongSparseMap<PointerSnapshot>()
            24 -> AtomicInteger(0)
            25 -> AtomicStates.create(InitialState.INSTANCE)
            else -> NodeProviderBridge(this@AppBridge)
        }
    }

    /**
     * Tag 13: a FlingModel with the default friction and the given density, which the four
     * getDecay methods read.
     */
    constructor(density: ScreenDensity) {
        type = 13
        delegate = FlingModel(FlingDefaults.FRICTION, density)
    }

    /**
     * Tag 11: reads the stream as UTF-8 characters.
     */
    constructor(stream: io.ktor.utils.io.jvm.javaio.i_2) {
        type = 11
        delegate = StreamCharReader(stream, Charsets.UTF_8)
    }

    /**
     * Tag 21: the expected Parcelable type that deserializeParcelable checks class names against.
     */
    constructor(jClass: Class<*>) {
        type = 21
        delegate = jClass
    }

    /**
     * Tag 9: keeps the executor as the delegate.
     */
    constructor(imageCaptureExecutor: Executor) {
        type = 9
        delegate = imageCaptureExecutor
    }

    /**
     * Tag 16: builds a table of ArcSegment rows, one row per interval between consecutive entries
     * of times, so times of size n gives n - 1 rows; modes needs at least n - 1 entries and points
     * needs n rows of even length, each no longer than the row after it. For times [0, 1, 2] with
     * rows of 4 floats, it builds 2 rows of 2 segments each.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        type = 16
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        // Mode 3 alternates between the directions 1 and 2; unknown modes keep the previous one.
        var lastDirection = 1
        // For modes [3, 3, 0, 3] the modes used are 2, 1, 3, 2, because mode 0 sets 3 without
        // touching lastDirection and the next 3 flips from the last direction.
        var mode = 1
        for (i in 0 until segmentCount) {
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastDirection = 1
                    mode = lastDirection
                }
                2 -> {
                    lastDirection = 2
                    mode = lastDirection
                }
                3 -> {
                    lastDirection = if (lastDirection != 1) 1 else 2
                    mode = lastDirection
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val point = points[i]
            // Rounds the pair count up; a row of 4 floats gives 2 pairs.
            val pairCount = point.size / 2 + point.size % 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (j in 0 until pairCount) {
                val k = j * 2
                // Segment j runs from times[i] to times[i + 1] and from pair j of row i to pair j
                // of row i + 1, all with the mode chosen for this interval.
                row[j] = ArcSegment(mode, times[i], times[i + 1],
                    points[i][k], points[i][k + 1],
                    points[i + 1][k], points[i + 1][k + 1])
            }
            segments[i] = row
        }
        delegate = segments
    }

    /**
     * Needs a tag-20 bridge: for each pointer in the batch it pairs the current data with the
     * snapshot kept from earlier calls and returns all changes keyed by pointer id. Snapshots are
     * kept only while a pointer is down and removed when it comes up, so the next press of that id
     * starts with no history.
     */
    open fun computeFrameStates(batch: PointerInputBatch, positionMapper: PositionMapper): PointerEventResult {
        // The batch's pointer list must be an ArrayList of PointerEventData; anything else fails
        // the casts.
        val pointers = batch.pointers as ArrayList<*>
        val frameStates = LongSparseMap<PointerChange>(pointers.size)
        val size: Int = pointers.size
        for (i in 0 until size) {
            val data = pointers.get(i) as PointerEventData
            @Suppress("UNCHECKED_CAST")
            val previousStates = this.delegate as LongSparseMap<PointerSnapshot>
            val previous: PointerSnapshot? = previousStates.get(data.id)
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot reports its current uptime and position as the previous
            // ones and previousDown as false, so its movement delta is zero on its first frame.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // Snapshots store screen coordinates; mapping them back through the current
                // positionMapper puts the previous position in the same local space as the new one
                // even if the view moved between frames.
                previousPosition = positionMapper.screenToLocal(previous.positionOnScreen)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            frameStates.put(
                data.id,
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition
                )
            )
            // The snapshot is updated only after the change is built, so each change compares
            // against the state from before this entry; if one id appears twice in a batch, the
            // second entry sees the first when it was down.
            val down = data.down
            if (down) {
                previousStates.put(data.id, PointerSnapshot(data.uptime, data.positionOnScreen, down))
            } else {
                previousStates.remove(data.id)
            }
        }
        // Returns the changes together with the batch they came from.
        return PointerEventResult(frameStates, batch)
    }

    /**
     * No extra command is handled; each one reports false.
     */
    override fun onExtraCommand(i1: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * Empty hooks for subclasses to override.
     */
    open fun onStateChanged(i: Int) {}

    open fun onProgressChanged(i: Int) {}

    override fun onCameraPostAction(i: Int, session: NodeInfo?, str: String?, bundle: Bundle?) {}

    /**
     * No node is exposed at any index and there is no default node, so this bridge offers no nodes
     * by itself.
     */
    override fun getSessionAt(i: Int): NodeInfo? {
        return null
    }

    override fun getDefaultPage(): NodeInfo? {
        return null
    }

    /** The PendingValue role keeps its waiting value and completer in delegate. */
    override var pendingValue: Any?
        get() = delegate
        set(value) {
            delegate = value
        }

    /**
     * Must run on the main thread, which ThreadChecks.checkMainThread checks first; the returned
     * future comes from FutureAdapter around an IndexedResolver built from index 13, this bridge
     * and the event.
     */
    open fun startFocusRequest(event: Any?): androidx.concurrent.futures.m_2<FocusResult> {
        ThreadChecks.checkMainThread()
        val future = FutureAdapter.getFuture(IndexedResolver(13, this, event))
        return future
    }

    /**
     * Needs a bridge whose delegate is the camera controller; a null result posts nothing, while a
     * result posts 2 when focus succeeded and 3 when it did not.
     */
    override fun onSuccess(result: Any?) {
        val focusResult = result as FocusResult?
        if (focusResult != null) {
            val success = focusResult.isFocusSuccessful
            CameraLog.debug("CameraController", "Tap to focus onSuccess: $success")
            (this.delegate as CameraControllerCore).tapToFocusStatePoster.postValue(if (success) 2 else 3)
        }
    }

    /**
     * A cancellation only logs and leaves the posted state alone, so the state of the newer focus
     * action that caused it is not overwritten; any other failure is logged at debug level when
     * loggable and posts 4.
     */
    override fun onFailure(t: Throwable) {
        if (t is OperationCanceledException) {
            // Tap-to-focus is canceled by new action.
            CameraLog.debug("CameraController", "Tap-to-focus is canceled by new action.")
            return
        }
        if (CameraLog.isLoggable(3, "CameraController")) {
            Log.d("CameraController", "Tap to focus failed.", t)
        }
        (this.delegate as CameraControllerCore).tapToFocusStatePoster.postValue(4)
    }

    /**
     * Needs a bridge whose delegate is a PreviewView: its own surface provider serves the request.
     */
    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        (this.delegate as PreviewView).surfaceProvider.onSurfaceRequested(request)
    }

    /**
     * The spring and vector specs here always end, so they are never reported as infinite.
     */
    override val isInfinite: Boolean get() {
        return false
    }

    /**
     * This and the next three methods need a tag-19 bridge and forward their arguments unchanged
     * to its VectorFloatSpec.
     */
    override fun getDurationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        return (this.delegate as VectorFloatSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (this.delegate as VectorFloatSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        return (this.delegate as VectorFloatSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (this.delegate as VectorFloatSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getDecayDurationNanos(initialVelocity: Float): Long {
        // Needs a tag-13 bridge: the exponential gives the duration in seconds, times 1000 gives
        // milliseconds, which are truncated to a whole number before scaling to nanoseconds. If
        // the exponential is 0.5, the result is 500 ms, that is 500,000,000 ns.
        return (Math.exp((this.delegate as FlingModel).splineDeceleration(initialVelocity) / (DecayConstants.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * The index is ignored: every index returns the same delegate, cast as SpringFloatSpec for tag
     * 17 and as FloatSpec for any other tag.
     */
    override fun get(index: Int): FloatSpec {
        return when (type) {
            17 -> this.delegate as SpringFloatSpec
            else -> this.delegate as FloatSpec
        }
    }

    /**
     * Fixed at zero for every role.
     */
    override val absVelocityThreshold: Float get() {
        return 0f
    }

    /**
     * Needs a tag-13 bridge: the travel distance is exp(rate / (rate - 1) * deceleration) scaled
     * by friction times the physical coefficient, added in the direction of the velocity. With
     * initialValue 100, a negative velocity and a distance of 50 the target is 50; a zero velocity
     * has signum 0 and returns initialValue.
     */
    override fun getDecayTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val fling = this.delegate as FlingModel
        val deceleration: Double = fling.splineDeceleration(initialVelocity)
        val rate: Double = DecayConstants.DECELERATION_RATE.toDouble()
        val scale: Double = (fling.friction * fling.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * Time is truncated to whole milliseconds and divided by the fling duration to get the spline
     * progress; a zero duration uses progress 1. Distance per millisecond times 1000 gives
     * velocity per second, signed like the fling's initial velocity.
     */
    override fun getDecayVelocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.delegate as FlingModel).flingInfo(initialVelocity)
        val duration = info.duration
        val sample = SplineCurve.sample(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        return Math.signum(info.initialVelocity) * sample.velocityCoefficient * info.distance / duration * 1000.0f
    }

    /**
     * Uses the same progress as the velocity method and adds the spline's share of the full
     * distance to initialValue. With distance 200, a distance coefficient of 0.5, a negative
     * velocity and initialValue 10, the value is -90.
     */
    override fun getDecayValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.delegate as FlingModel).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return Math.signum(info.initialVelocity) * info.distance * SplineCurve.sample(progress).distanceCoefficient + initialValue
    }

    /**
     * Needs a tag-25 bridge; reads the current screen state without changing it.
     */
    open fun getStateValue(): ScreenState {
        @Suppress("UNCHECKED_CAST")
        return (this.delegate as AtomicState<ScreenState>).getValue() as ScreenState
    }

    /**
     * Needs a tag-25 bridge. Lock-free update: it reads the state, computes the successor and
     * retries if another thread changed it before compareAndSet. Idle and initial states accept
     * any new state, an active state moves only to one of strictly higher order, and a final state
     * never changes. With an active state of order 2, a new state of order 2 is dropped and one of
     * order 3 replaces it.
     */
    open fun updateState(newState: ScreenState) {
        var prevState: ScreenState
        var nextState: ScreenState
        do {
            @Suppress("UNCHECKED_CAST")
            val asAny = this.delegate as AtomicState<ScreenState>
            prevState = asAny.getValue()
            val current = prevState
            nextState = when {
                current is IdleState || current == InitialState.INSTANCE -> newState
                current is ActiveState -> {
                    if (newState.order > current.order) {
                        newState
                    } else {
                        current
                    }
                }
                current is FinalState -> current

                else -> {
                    // Any other ScreenState subclass throws inside the loop, before anything is
                    // written.
                    throw NoWhenBranchMatchedException()
                }
            }
        } while (!asAny.compareAndSet(prevState, nextState))
    }

    /**
     * The delegate must be the View or null; null does nothing. It asks the input method service
     * to hide the soft keyboard for the view's window, with no flags.
     */
    open fun hideKeyboard() {
        val view: View? = this.delegate as View?
        if (view != null) {
            val inputMethodManager =
                view.context.getSystemService("input_method") as InputMethodManager?
            inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Number listeners and listeners already wrapped in EmojiKeyListener come back as they are, so
     * a listener is never wrapped twice; null stays null and any other listener is wrapped.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        var wrapped = listener
        if (wrapped !is NumberKeyListener) {
            if (wrapped !is EmojiKeyListener) {
                if (wrapped == null) {
                    wrapped = null
                } else if (wrapped !is NumberKeyListener) {
                    wrapped = EmojiKeyListener(wrapped)
                }
            }
        }
        return wrapped
    }

    companion object {
        @JvmStatic
        fun getParcelableCreator(clazz: Class<*>): Parcelable.Creator<*> {
            try {
                return clazz.getField("CREATOR").get(null) as Parcelable.Creator<*>
            } catch (exception: Exception) {
                throw BadParcelableException(exception)
            } catch (throwable: Throwable) {
                throw BadParcelableException(throwable.message)
            }
        }

        /**
         * Parses one number starting at [start] and returns the index after it in the upper
         * 32 bits and the raw bits of the float in the lower 32 bits (NaN when there is none).
         */
        private fun parseNumberPair(
            s: String,
            start: Int,
            end: Int
        ): Long {
            // An empty range yields NaN at the same index; parsePathData treats NaN as the end of
            // a command's numbers.
            if (start == end) {
                return (start.toLong() shl 32) or (Float.NaN.toRawBits()
                    .toLong() and 0xFFFFFFFFL)
            }
            var c: Char = s.get(start)
            // Only '-' is taken as a sign; a leading '+' stops the digit loop at once, so no
            // digits are counted and NaN is returned at start.
            val negative: Boolean = c == '-'
            var digitsStart: Int
            if (negative) {
                digitsStart = start + 1
                if (digitsStart == end) {
                    return (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits()
                        .toLong() and 0xFFFFFFFFL)
                }
                c = s.get(digitsStart)
                // After a minus sign the next character must be a digit or a dot, otherwise NaN is
                // returned just past the sign.
                if ((c.code - 48) !in 0..9 && c != '.') {
                    return (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits()
                        .toLong() and 0xFFFFFFFFL)
                }
            } else {
                digitsStart = start
            }
            val fullLength: Int = s.length
            var signBits = 0L
            var index = digitsStart
            var mantissa = 0L
            // Integer digits build the mantissa; past the end of the string c becomes NUL, which
            // is not a digit and ends the loop.
            while (index != end) {
                val digit = c.code - 48
                if (digit !in 0..9) {
                    break
                }
                mantissa = mantissa * 10L + digit
                if (++index < fullLength) {
                    c = s.get(index)
                    continue
                }
                c = '\u0000'
            }
            // Counts integer digits for now; the fraction branch adds its digits to this count.
            var digitCount = index - digitsStart
            val fractionStart: Int
            var fractionEnd: Int
            var exponent: Int
            if (index != end && c == '.') {
                fractionStart = index + 1
                fractionEnd = fractionStart
                // Reads four fraction digits at once while they are all digits.
                while (end - fractionEnd >= 4) {
                    val chunk = s.get(fractionEnd).code.toLong() or
                            (s.get(fractionEnd + 1).code.toLong() shl 16) or
                            (s.get(fractionEnd + 2).code.toLong() shl 32) or
                            (s.get(fractionEnd + 3).code.toLong() shl 48)
                    // fourDigits is -1 unless all four characters pass the combined test;
                    // otherwise it is added below as four more decimal digits.
                    val shifted = chunk - 13511005043687472L
                    val fourDigits: Int =
                        if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                            -1
                        } else {
                            ((shifted * 281475406208040961L) ushr 48).toInt()
                        }
                    // On -1 the single-digit loop below carries on from the same position, so no
                    // character is skipped.
                    if (fourDigits < 0) {
                        break
                    }
                    mantissa = mantissa * 10000L + fourDigits
                    fractionEnd += 4
                }
                var fractionChar: Char = if (fractionEnd < fullLength) s.get(fractionEnd) else '\u0000'
                while (fractionEnd != end) {
                    val digit = fractionChar.code - 48
                    if (digit !in 0..9) {
                        break
                    }
                    mantissa = mantissa * 10L + digit
                    fractionChar = if (++fractionEnd < fullLength) s.get(fractionEnd) else '\u0000'
                }
                // exponent becomes minus the number of fraction digits; for "12.50" the mantissa
                // is 1250, the exponent -2 and the digit count 4.
                exponent = fractionStart - fractionEnd
                digitCount -= exponent
                c = fractionChar
            } else {
                fractionStart = index
                fractionEnd = fractionStart
                exponent = 0
            }
            // No digits in either part, as in "." or "-.", gives NaN past what was consumed.
            if (digitCount == 0) {
                return (fractionEnd.toLong() shl 32) or (Float.NaN.toRawBits()
                    .toLong() and 0xFFFFFFFFL)
            }
            var position: Int
            val exponentValue: Int
            // Matches 'e' or 'E' by setting the lowercase bit; a sign after it is skipped and
            // remembered. For "1.5e-3" the exponent goes from -1 to -4.
            if ((c.code or 0x20) == 101) {
                position = fractionEnd + 1
                val expChar: Char = if (position < fullLength) s.get(position) else '\u0000'
                val expNegative = expChar == '-'
                if (expNegative || expChar == '+') {
                    position = fractionEnd + 2
                }
                var expDigit: Int = s.get(position).code
                var value = 0
                while (position != end) {
                    expDigit -= 48
                    if (expDigit !in 0..9) {
                        break
                    }
                    // Once the value reaches 1024, further digits are consumed but no longer
                    // added, so a long exponent cannot overflow the Int.
                    if (value < 1024) {
                        value = value * 10 + expDigit
                    }
                    expDigit = if (++position < fullLength) s.get(position).code else 0
                }
                if (expNegative) {
                    value = -value
                }
                exponentValue = value
                exponent += exponentValue
            } else {
                position = fractionEnd
                exponentValue = 0
            }
            // More than 19 digits do not fit the mantissa; keep the leading ones only.
            var truncated = false
            // Leading zeros and dots are not counted, so zeros before the first significant digit
            // do not by themselves force the truncation below.
            if (digitCount > 19) {
                var scanChar: Char = s.get(digitsStart)
                var scanIndex = digitsStart
                while (position != end && (scanChar == '0' || scanChar == '.')) {
                    if (scanChar == '0') {
                        digitCount--
                    }
                    scanChar = if (++scanIndex < fullLength) s.get(scanIndex) else '\u0000'
                }
                // Rebuilds the mantissa from the leading digits only, stopping once it reaches
                // 10^18, first from the integer part and then from the fraction; exponent is reset
                // to count the digits left out plus the written exponent, and truncated keeps the
                // value off the exact fast path.
                if (digitCount > 19) {
                    var digitChar: Char = s.get(digitsStart)
                    mantissa = 0L
                    while (digitsStart != index) {
                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                            break
                        }
                        mantissa = mantissa * 10L + (digitChar.code - 48)
                        digitChar = if (++digitsStart < fullLength) s.get(digitsStart) else '\u0000'
                    }
                    if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                        exponent = index - digitsStart + exponentValue
                    } else {
                        var fractionDigit: Int = s.get(fractionStart).code
                        var fractionIndex = fractionStart
                        while (fractionIndex != fractionEnd &&
                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                        ) {
                            fractionDigit -= 48
                            mantissa = mantissa * 10L + fractionDigit
                            fractionDigit = if (++fractionIndex < fullLength) s.get(fractionIndex).code else 0
                        }
                        exponent = fractionStart - fractionIndex + exponentValue
                    }
                    truncated = true
                }
            }
            // Exact fast path: a mantissa of at most 2^24 converts to Float without loss, and an
            // exponent from -10 to 10 needs one multiply or divide by the power-of-ten table. For
            // "12.50" it computes 1250 / powers[2] = 12.5.
            if (-10 <= exponent && exponent < 11 && !truncated) {
                if (java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                    val value = mantissa.toFloat()
                    val powers = FloatTables.POWERS_OF_TEN
                    var result = if (exponent < 0) value / powers[-exponent] else value * powers[exponent]
                    if (negative) {
                        result = -result
                    }
                    return (position.toLong() shl 32) or (result.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
            // A zero mantissa keeps the sign, so "-0.0" gives -0.0f.
            if (mantissa == 0L) {
                return (position.toLong() shl 32) or
                        ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xFFFFFFFFL)
            }
            // Within this exponent range the value is built from a 64-by-64-bit product of the
            // left-aligned mantissa and the table entry for the power of ten, keeping the high 64
            // bits, then assembled as double bits and narrowed to Float.
            if (-126 <= exponent && exponent < 128) {
                val factor = FloatTables.MANTISSAS[exponent + 325]
                val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                val normalized = mantissa shl leadingZeros
                val lowBits = normalized and 0xFFFFFFFFL
                val highBits = normalized ushr 32
                val factorLow = factor and 0xFFFFFFFFL
                val factorHigh = factor ushr 32
                val cross = factorHigh * lowBits
                val product = highBits * factorHigh +
                        ((highBits * factorLow + ((lowBits * factorLow) ushr 32) + (cross and 0xFFFFFFFFL)) ushr 32) +
                        (cross ushr 32)
                val upperBit = (product ushr 63).toInt()
                val shiftedProduct = product ushr (upperBit + 9)
                var binaryExponent = leadingZeros + (upperBit xor 1)
                val lowNine = product and 0x1FFL
                if (lowNine == 511L || (lowNine == 0L && (shiftedProduct and 3L) == 1L)) {
                    // Ambiguous rounding, let the platform parser decide.
                    val parsed = java.lang.Float.parseFloat(s.substring(start, position))
                    return (position.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xFFFFFFFFL)
                }
                // Rounds the product to the double mantissa width; a carry into the next bit
                // adjusts binaryExponent and resets the mantissa.
                var rounded = (shiftedProduct + 1L) ushr 1
                if (rounded >= 9007199254740992L) {
                    binaryExponent--
                    rounded = 4503599627370496L
                }
                val fraction = rounded and 0x10000000000000L.inv()
                val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryExponent
                // A result outside the normal double exponent range skips to the platform parser
                // below.
                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                    val bits = (biasedExponent shl 52) or fraction
                    if (negative) {
                        signBits = Long.MIN_VALUE
                    }
                    val value = java.lang.Double.longBitsToDouble(bits or signBits).toFloat()
                    return (position.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
            // Every case the fast paths do not settle goes to Float.parseFloat on the exact
            // substring, sign included, so the returned index is the same either way.
            val parsed = java.lang.Float.parseFloat(s.substring(start, position))
            return (position.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * The holder's delegate must be a FloatArray with room for at least one value; it is
         * reused as the argument buffer and replaced when it grows. Each command letter is
         * followed by numbers separated by whitespace, commas or just a sign; the numbers are cut
         * into groups of the command's arity, and leftovers that do not fill a group are dropped.
         */
        @JvmStatic
        fun parsePathData(holder: AppBridge, s: String): ArrayList<Any> {
            val commands = ArrayList<Any>()
            var length = s.length
            var i = 0
            // Skip over leading wsp.
            while (i < length && s.get(i).code <= 32) i++

            // Skip over trailing wsp.
            while (length > i && s.get(length - 1).code <= 32) length--

            var floatSize = 0
            // Example: "M10-5 20,30z" gives MoveTo(10, -5), LineTo(20, 30) and ClosePath, since
            // the minus sign itself ends the first number.
            while (i < length) {
                var next = i
                var c = '\u0000'
                // Find the next command letter; 'e' belongs to exponents.
                while (true) {
                    next = i + 1
                    c = s.get(i)
                    val cLower = c.code or 0x20
                    // Lowercasing and the product test accept exactly the letters a to z except
                    // 'e'; any other character is skipped. When no letter is left, c becomes NUL
                    // and the outer loop moves past the end.
                    if ((cLower - 122) * (cLower - 97) <= 0 && cLower != 101) {
                        break
                    }
                    if (next >= length) {
                        c = '\u0000'
                        break
                    }
                    i = next
                }
                if (c == '\u0000') {
                    i = next
                    continue
                }
                // Only z and Z take no numbers; for the others floatSize restarts at zero and
                // numbers are read until one fails to parse or the string ends.
                if ((c.code or 0x20) != 122) {
                    floatSize = 0
                    while (true) {
                        if (next < length && s.get(next).code <= 32) {
                            next++
                            continue
                        }
                        // A NaN result means no number starts at next; the loop stops with i at
                        // that index, where the search for the next command letter resumes.
                        val packed = parseNumberPair(s, next, length)
                        next = (packed ushr 32).toInt()
                        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        if (!value.isNaN()) {
                            // Regrow if needed.
                            val result = holder.delegate as FloatArray
                            val newSize = floatSize + 1
                            result[floatSize] = value
                            // The buffer grows as soon as it is full after a write, so the next
                            // write always has room; a buffer of 4 holding its fourth value is
                            // replaced by one of 8.
                            if (newSize >= result.size) {
                                val floatArray = FloatArray(newSize * 2)
                                holder.delegate = floatArray
                                System.arraycopy(result, 0, floatArray, 0, result.size)
                            }
                            floatSize = newSize
                        }
                        while (next < length && s.get(next) == ',') next++
                        if (next >= length || value.isNaN()) {
                            i = next
                            break
                        }
                    }
                } else {
                    i = next
                }

                // Read again because growth may have replaced the array.
                val result = holder.delegate as FloatArray

                when (c) {
                    'z', 'Z' -> commands.add(ClosePath.INSTANCE)
                    'm' -> {
                        // The first pair is the move and later pairs are lines: "m 1 2 3 4" gives
                        // RelativeMoveTo(1, 2) and RelativeLineTo(3, 4); fewer than two numbers
                        // add nothing.
                        val last = floatSize - 2
                        if (last >= 0) {
                            commands.add(RelativeMoveTo(result[0], result[1]))
                            for (n in 2..last step 2) {
                                commands.add(RelativeLineTo(result[n], result[n + 1]))
                            }
                        }
                    }
                    'M' -> {
                        val last = floatSize - 2
                        if (last >= 0) {
                            commands.add(MoveTo(result[0], result[1]))
                            for (n in 2..last step 2) {
                                commands.add(LineTo(result[n], result[n + 1]))
                            }
                        }
                    }
                    'l' -> {
                        // With fewer than two numbers the range is empty; an odd trailing number
                        // is dropped.
                        for (n in 0..floatSize - 2 step 2) {
                            commands.add(RelativeLineTo(result[n], result[n + 1]))
                        }
                    }
                    'L' -> {
                        for (n in 0..floatSize - 2 step 2) {
                            commands.add(LineTo(result[n], result[n + 1]))
                        }
                    }
                    'h' -> {
                        // One command per number.
                        for (n in 0..floatSize - 1) {
                            commands.add(RelativeHorizontalTo(result[n]))
                        }
                    }
                    'H' -> {
                        for (n in 0..floatSize - 1) {
                            commands.add(HorizontalTo(result[n]))
                        }
                    }
                    'v' -> {
                        for (n in 0..floatSize - 1) {
                            commands.add(RelativeVerticalTo(result[n]))
                        }
                    }
                    'V' -> {
                        for (n in 0..floatSize - 1) {
                            commands.add(VerticalTo(result[n]))
                        }
                    }
                    'c' -> {
                        // Groups of six: with eight numbers one curve is built and two numbers are
                        // dropped.
                        for (n in 0..floatSize - 6 step 6) {
                            commands.add(RelativeCurveTo(result[n], result[n + 1], result[n + 2],
                                result[n + 3], result[n + 4], result[n + 5]))
                        }
                    }
                    'C' -> {
                        for (n in 0..floatSize - 6 step 6) {
                            commands.add(CurveTo(result[n], result[n + 1], result[n + 2],
                                result[n + 3], result[n + 4], result[n + 5]))
                        }
                    }
                    's' -> {
                        // Groups of four, the same for the smooth and quadratic commands below;
                        // leftovers are dropped.
                        for (n in 0..floatSize - 4 step 4) {
                            commands.add(RelativeSmoothCurveTo(result[n], result[n + 1], result[n + 2], result[n + 3]))
                        }
                    }
                    'S' -> {
                        for (n in 0..floatSize - 4 step 4) {
                            commands.add(SmoothCurveTo(result[n], result[n + 1], result[n + 2], result[n + 3]))
                        }
                    }
                    'q' -> {
                        for (n in 0..floatSize - 4 step 4) {
                            commands.add(RelativeQuadTo(result[n], result[n + 1], result[n + 2], result[n + 3]))
                        }
                    }
                    'Q' -> {
                        for (n in 0..floatSize - 4 step 4) {
                            commands.add(QuadTo(result[n], result[n + 1], result[n + 2], result[n + 3]))
                        }
                    }
                    't' -> {
                        for (n in 0..floatSize - 2 step 2) {
                            commands.add(RelativeSmoothQuadTo(result[n], result[n + 1]))
                        }
                    }
                    'T' -> {
                        for (n in 0..floatSize - 2 step 2) {
                            commands.add(SmoothQuadTo(result[n], result[n + 1]))
                        }
                    }
                    'a' -> {
                        // Groups of seven; the two flag values count as true when they compare
                        // unequal to 0.0f, which under Float.compareTo also holds for -0.0f.
                        for (n in 0..floatSize - 7 step 7) {
                            commands.add(
                                RelativeArcTo(result[n],
                                    result[n + 1],
                                    result[n + 2],
                                    result[n + 3].compareTo(0.0f) != 0,
                                    result[n + 4].compareTo(0.0f) != 0,
                                    result[n + 5],
                                    result[n + 6])
                            )
                        }
                    }
                    'A' -> {
                        for (n in 0..floatSize - 7 step 7) {
                            commands.add(
                                ArcTo(result[n],
                                    result[n + 1],
                                    result[n + 2],
                                    result[n + 3].compareTo(0.0f) != 0,
                                    result[n + 4].compareTo(0.0f) != 0,
                                    result[n + 5],
                                    result[n + 6])
                            )
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown command for: $c")
                }
            }

            return commands
        }
    }

    /**
     * The delegate must be the View or null; null does nothing. A text-editor view, or any view in
     * edit mode, takes focus itself; otherwise the window's current focus is used, then the
     * content root. Nothing is posted unless that view's window has focus, and the ViewRunnable
     * then runs later from the view's queue rather than inside this call.
     */
    open fun focusEditorView() {
        val view: View? = this.delegate as View?
        if (view == null) {
            return
        }
        val focused: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }

        var safeFocusView = focused
        if (safeFocusView == null) {
            safeFocusView = view.rootView.findViewById(android.R.id.content)
        }

        if (safeFocusView == null) return
        if (!safeFocusView.hasWindowFocus()) return

        safeFocusView.post(ViewRunnable(safeFocusView, 1))
    }

    /**
     * Reverses serializeParcelable on a tag-21 bridge. The string must be a class name, '@' and a
     * base64url payload holding the parcel bytes directly, with no decompression step. For an
     * interface or non-final expected type the named class is loaded without initializing it and
     * must extend both that type and Parcelable, otherwise require throws
     * IllegalArgumentException; for a final type the name is ignored and that type's creator is
     * used.
     */
    fun deserializeParcelable(routeStr: String): Parcelable? {
        val route: List<String> = routeStr.split("@")
        val clazzName: String = route.get(0)
        val gzippedBase = route.get(1)
        val type: Class<*> = this.delegate as Class<*>
        val creator: Parcelable.Creator<*> =
            if (type.isInterface || !Modifier.isFinal(type.modifiers)) {
                // The passed in class is an interface or not final,
                // so the class with the name that was passed in is loaded,
                // provided that it is a subtype of the passed in class.
                val loaded = Class.forName(clazzName, false, AppBridge::class.java.classLoader)
                require(type.isAssignableFrom(loaded) && Parcelable::class.java.isAssignableFrom(loaded)) {
                    "$clazzName is not a subtype of ${type.name}"
                }
                getParcelableCreator(loaded)
            } else {
                getParcelableCreator(type)
            }
        val base64Decoder = Base64.getUrlDecoder()
        val gzipedBin = base64Decoder.decode(gzippedBase.toByteArray(StandardCharsets.UTF_8))

        // The parcel is rewound to position 0 so the creator reads from the first byte, and it is
        // recycled after the creator returns.
        val parcel2 = Parcel.obtain()
        parcel2.unmarshall(gzipedBin, 0, gzipedBin.size)
        parcel2.setDataPosition(0)
        val p = creator.createFromParcel(parcel2) as Parcelable?
        parcel2.recycle()
        return p
    }

    /**
     * The argument must be a non-null Parcelable. The result is its class name, '@' and the
     * URL-safe base64 of the marshalled parcel; neither part contains '@', so
     * deserializeParcelable can split on it.
     */
    fun serializeParcelable(o: Any?): String {
        val parcelable = o as Parcelable?
        val classString: String = parcelable!!.javaClass.name
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)

        val parcelData = parcel.marshall()
        parcel.recycle()
        val base64EncodedData =
            Base64.getUrlEncoder().encodeToString(parcelData)
        val routeStr = "$classString@$base64EncodedData"
        return routeStr
    }

    /**
     * Initialize the remote config.
     *
     * @return [Unit].
     */
    open suspend fun initRemoteConfig2(): Unit {
        AppLog.logger.debug("initRemoteConfig()")
        try {
            val task = (this.delegate as FirebaseRemoteConfig).fetchAndActivate()
            // Awaits fetchAndActivate; any exception is logged and swallowed, so the resolve
            // methods go on with whatever values are active.
            val isSuccessful = TaskAwait.await(task, null) as Boolean?
            AppLog.logger.debug("initRemoteConfig(): try to init remote config, result - " +
                        "$isSuccessful")
        } catch (e: Exception) {
            AppLog.logger.error("initRemoteConfig(): Failed to init remote " +
                        "config - " + e)
        }
        return
    }

    /**
     * Resolve the generation settings.
     *
     * @return [GenerationSettingsDTO].
     */
    open suspend fun resolveGenerationSettings(): GenerationSettingsDTO? {
        val key = "generation_settings"
        AppLog.logger.debug(
            "resolveParameter(): key - " +
                    key
        )
        // Each resolve call runs a fetch-and-activate first, so reading several keys fetches
        // several times.
        initRemoteConfig2()
        var resolvedResult: GenerationSettingsDTO?
        try {
            // The value is read as a string and decoded as JSON with the serializer for the
            // nullable settings type; any lookup or decoding failure is logged and yields null.
            val result = (this.delegate as FirebaseRemoteConfig)[key].asString()
            val json = JsonFormat.DEFAULT
            resolvedResult = json.decode(
                SerializerLookup.serializer(json.module, typeOf<GenerationSettingsDTO?>()),
                result
            ) as GenerationSettingsDTO?
            val log = AppLog.logger
            log.debug("resolveParameter(): fetched result value - " +
                        "$result ")
            log.debug("resolveParameter(): fetched result - " +
                        "$resolvedResult ")
        } catch (e: Exception) {
            AppLog.logger.error("resolveParameter() Failed to get param from firebase " +
                        "remote config - " + e)
            resolvedResult = null
        }
        return resolvedResult
    }

    /**
     * Resolve the share settings.
     *
     * @return [ShareSettingsDTO].
     */
    open suspend fun resolveShareSettings(): ShareSettingsDTO? {
        val key = "share_settings"
        AppLog.logger.debug(
            "resolveParameter(): key - " +
                    key
        )
        // Same fetch, read and decode steps as resolveGenerationSettings, for the share settings
        // key.
        initRemoteConfig2()
        var resolvedResult: ShareSettingsDTO?
        try {
            val result = (this.delegate as FirebaseRemoteConfig)[key].asString()
            val json = JsonFormat.DEFAULT
            resolvedResult = json.decode(
                SerializerLookup.serializer(json.module, typeOf<ShareSettingsDTO?>()),
                result
            ) as ShareSettingsDTO?
            val log = AppLog.logger
            log.debug("resolveParameter(): fetched result value - " +
                        "$result ")
            log.debug("resolveParameter(): fetched result - " +
                        "$resolvedResult ")
        } catch (e: Exception) {
            AppLog.logger.error("resolveParameter() Failed to get param from firebase " +
                        "remote config - " + e)
            resolvedResult = null
        }
        return resolvedResult
    }

    /**
     * Resolve the fake payments status.
     *
     * @return [Boolean] - true if fake payments are enabled, false otherwise.
     */
    open suspend fun resolveFakePayments(): Boolean {
        val key = "fake_payments"
        AppLog.logger.debug(
            "resolveParameter(): key - " +
                    key
        )
        initRemoteConfig2()
        var resolvedResult: FakePaymentsDTO?
        try {
            val result = (this.delegate as FirebaseRemoteConfig)[key].asString()
            val json = JsonFormat.DEFAULT
            resolvedResult = json.decode(
                SerializerLookup.serializer(json.module, typeOf<FakePaymentsDTO?>()),
                result
            ) as FakePaymentsDTO?
            val log = AppLog.logger
            log.debug("resolveParameter(): fetched result value - " +
                        "$result ")
            log.debug("resolveParameter(): fetched result - " +
                        "$resolvedResult ")
        } catch (e: Exception) {
            AppLog.logger.error("resolveParameter() Failed to get param from firebase " +
                        "remote config - " + e)
            resolvedResult = null
        }

        // A missing value or any failure reads as false.
        return resolvedResult?.googlePaymentsEnabled ?: false
    }

    /**
     * Resolve the reviews.
     *
     * @return [List<ReviewDTO>] the reviews.
     */
    open suspend fun resolveReviews(): List<ReviewDTO> {
        val key = "review"
        AppLog.logger.debug(
            "resolveParameter(): key - " +
                    key
        )
        initRemoteConfig2()
        var resolvedResult: Any?
        try {
            val result = (this.delegate as FirebaseRemoteConfig)[key].asString()
            val json = JsonFormat.DEFAULT
            // Decoded as a nullable list of review actions.
            resolvedResult = json.decode(
                SerializerLookup.serializer(json.module, typeOf<List<ReviewDTO>?>()),
                result
            )
            val log = AppLog.logger
            log.debug("resolveParameter(): fetched result value - " +
                        "$result ")
            log.debug("resolveParameter(): fetched result - " +
                        "$resolvedResult ")
        } catch (e: Exception) {
            AppLog.logger.error("resolveParameter() Failed to get param from firebase " +
                        "remote config - " + e)
            resolvedResult = null
        }

        // A null or failed read yields an empty list rather than null.
        @Suppress("UNCHECKED_CAST")
        val list = resolvedResult as List<ReviewDTO>?
        return list ?: emptyList()
    }
}
