/*
 * Bundles several unrelated helpers behind one class. Each constructor gives the three untyped
 * fields owner, delegate and state its own meaning, and the methods cast them back to the types
 * they expect. The groups are: emoji segmentation with a glyph check, constraint gates for
 * background work, a node back stack over a RootNode, pointer hit-path building and dispatch,
 * nested-scroll fling forwarding, styled-attribute lookups, camera output-size correction,
 * Facebook login callbacks and a SendContext builder. A method called on an instance built by a
 * constructor meant for another group fails its cast, so callers must pair each constructor with
 * its own methods.
 */
package app.session

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Patterns
import android.util.Size
import android.util.TypedValue
import android.view.KeyEvent
import async.Scope
import async.Scopes
import auth.AuthManager
import callbacks.GraphResponseCallback
import camera.CameraIdHolder
import camerainfo.CameraMapWrapper
import com.facebook.FacebookException
import compat.CompatUtils
import app.config2.ConfigRepository
import constraints.ConstraintGate
import constraints.IndexedConstraintGate
import constraints.NetworkGate
import constraints.NetworkStatusGate
import coords.NodeCoordinates
import datastore.PreferenceSource
import emoji.EmojiCallback
import emoji.EmojiData
import emoji.EmojiNode
import emoji.EmojiSpanMark
import emoji.GlyphProbe
import emojimatch.EmojiMatcher
import errors.FlowErrorHandler
import executors.SerialTaskRunner
import flows.CatchingFlow
import flows.DataFlow
import flows.FlowOps
import flows.KeyedFlow
import flows.SharingModes
import flows.StateHolder
import flows.WrappedFlow
import flows.updateState
import fonts.FontLoader
import gestures.ScrollBlock
import gestures.ScrollHost
import helpers.CoreExt
import hittest.HitNode
import hittest.HitNodeTree
import holders.DualHolder
import holders.QuadHolder
import keyboard.KeyboardActionSet
import layout.NodeTree
import layout.RootNode
import logging.AppLog
import login.LoginOutcome
import login.LoginRequest
import login.OutcomeCode
import login.PlatformLoginMethod
import looks.LookProcessor
import looks.LooksRepository
import looksync.LooksRemoteMediator
import modifiers.PointerNode
import mood.MoodStatus
import nestedscroll.ScrollParentNode
import org.json.JSONException
import org.json.JSONObject
import paging.PageConfig
import app.paging2.PageLoader
import paging.SourceFactoryWrapper
import pointer.NodeLambda
import pointer.PointerEventBatch
import prefs.PreferencesStore
import priority.MutationPriority
import quirks.ExtraSizeQuirk
import quirks.QuirkRegistry
import quirks.SizeExclusionQuirk
import resources.ColorLookup
import runtime.RuntimeChecks
import scatter.LongObjectTable
import scatter.LongTable
import scatter.NodeList
import scatter.ScatterSupport
import scheduling.IoScheduler
import sendcontext.SendContext
import sendpriority.SendPriority
import signup.SignUpState
import sourcefactory.LooksSourceFactory
import status.LookStatusStore
import terms.TermsFlow
import textpaint.PaintGlyphs
import textstyle.TypefaceListener
import trackers.LevelTracker
import trackers.StateTracker
import transforms.PrefTransform
import units.VelocityValue
import work.ConstraintsCallback
import work.ConstraintsLog
import worklog.WorkLogger
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections

// Library code R8 merged into SessionController (emoji, WorkManager constraints, hit paths, CameraX, Facebook);
// the app roles are SessionController in AppSessionController.kt.
class LibrarySessionController : GraphResponseCallback, ScrollHost {

    /**
     * Holds whatever the chosen constructor stored: a NodeLambda, a TypedArray, the array of
     * constraint gates or the back-stack list. In the three-argument form it holds an object the
     * methods cast, such as a QuadHolder, HitNodeTree, PlatformLoginMethod, DualHolder, ByteArray,
     * KeyboardActionSet or scope provider.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Depending on the role this is the Context, the ConstraintsCallback, the RootNode, a Bundle,
     * the backend name String, a SerialTaskRunner, NodeCoordinates, a ScrollParentNode or a
     * CameraMapWrapper.
     */
    @JvmField
    var owner: Any? = null

    /**
     * The only slot methods reassign after construction. It holds the current back-stack top, the
     * lock for the constraint methods, a lazily created TypedValue, the output-size cache, a
     * GlyphProbe, the pointer-id map, a LoginRequest or the SendPriority.
     */
    @JvmField
    var state: Any? = null

    /**
     * Only delegate is set here; owner and state stay null.
     */
    constructor() {
        delegate = NodeLambda(this, 26)
    }

    /**
     * Pairs a TypedArray with the Context used to resolve its resource ids; recycleAttributes must
     * run once the getters are finished, since TypedArray instances are pooled by the platform.
     */
    constructor(context: Context, typedArray: TypedArray) {
        owner = context
        delegate = typedArray
    }

    /**
     * General form for the hit-path, emoji, login, camera and builder roles: the caller supplies
     * owner, delegate and state in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        owner = first
        delegate = second
        state = third
    }

    /**
     * Reads the second through fifth slots of the QuadHolder. The network tracker feeds four of
     * the seven gates, and the indices 0 to 4 are passed through to IndexedConstraintGate
     * unchanged.
     */
    constructor(trackers: QuadHolder, callback: ConstraintsCallback) {
        val batteryChargingTracker = trackers.second as StateTracker
        val batteryChargingGate = IndexedConstraintGate(batteryChargingTracker, 0)
        val batteryNotLowTracker = trackers.third as LevelTracker
        val batteryNotLowGate = IndexedConstraintGate(batteryNotLowTracker, 1)
        val storageTracker = trackers.fifth as StateTracker
        val storageGate = IndexedConstraintGate(storageTracker, 4)
        val networkTracker = trackers.fourth as StateTracker
        val networkGate = IndexedConstraintGate(networkTracker, 2)
        val networkSecondGate = IndexedConstraintGate(networkTracker, 3)
        val networkStateGate = NetworkGate(networkTracker)
        // Array order is the order isNotConstrained checks, so when several gates constrain the
        // same work, the earliest in this list is the one logged.
        val constraintControllers = arrayOf<ConstraintGate>(
            batteryChargingGate, batteryNotLowGate, storageGate, networkGate, networkSecondGate,
            networkStateGate, NetworkStatusGate(networkTracker)
        )
        // A fresh object is used only as the monitor for the synchronized blocks in
        // resetConstraintTracking, clearConstraintTrackers and isNotConstrained.
        owner = callback
        delegate = constraintControllers
        state = Any()
    }

    /**
     * State starts at the root and the list starts empty. push, pop and resetStack keep state as
     * the current node and the list as the earlier ones.
     */
    constructor(root: RootNode) {
        owner = root
        delegate = ArrayList<Any?>()
        state = root
    }

    /**
     * Does nothing when the root has no host yet.
     */
    fun onEndChanges() {
        val host = (owner as RootNode).host
        if (host != null) {
            host.onEndApplyChanges()
        }
    }

    /**
     * Walks code points from start toward end through the emoji trie held in the fourth slot of
     * the QuadHolder. Each accepted match goes to the callback until maxEmojiCount matches are
     * reported or onMatch returns false; the result comes from callback.result().
     */
    fun segmentEmojiSequence(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        val matcher = EmojiMatcher((delegate as QuadHolder).fourth as EmojiNode)
        var index = start
        // Reads a code point before any bounds check, so start must be a valid index into
        // charSequence.
        var codePoint = Character.codePointAt(charSequence, index)
        var keepGoing = true
        var matchCount = 0
        // Each pass of the outer loop opens a new segment at the current index; the code after the
        // inner loop runs once, when the text, the match budget or the callback stops the walk,
        // and always returns.
        outer@ while (true) {
            val segmentStart = index
            while (index < end && matchCount < maxEmojiCount && keepGoing) {
                val children = (matcher.currentNode as EmojiNode).children
                val next: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1 = no match, restart after the segment start; 2 = keep walking; 3 = a full emoji was matched
                val action: Int
                // Any state other than 2 means no partial match is open; the first code point with
                // a child node opens one with matchedCount 1, otherwise the segment fails.
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.currentNode = next
                        matcher.matchedCount = 1
                        action = 2
                    }
                } else if (next != null) {
                    matcher.currentNode = next
                    matcher.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = matcher.currentNode as EmojiNode
                    if (current.data != null) {
                        if (matcher.matchedCount == 1) {
                            if (!matcher.isPresentationSelected()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushedNode = matcher.currentNode as EmojiNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushedNode = current
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // Recorded for every action, so the matcher sees the previous code point on the
                // next step.
                matcher.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Index is not advanced on a match, so the code point that ended it starts
                        // the next segment. For example, with a path A then B that carries data
                        // and a following X with no child, the segment is A B and the next pass
                        // starts at X. Without processAll, emoji the paint can already draw are
                        // skipped uncounted.
                        if (!processAll && isEmojiRenderable(charSequence, segmentStart, index, (matcher.flushedNode as EmojiNode).data)) {
                            continue@outer
                        }
                        keepGoing = callback.onMatch(charSequence, segmentStart, index, (matcher.flushedNode as EmojiNode).data)
                        matchCount++
                        continue@outer
                    }
                    // Advances by one or two chars depending on surrogate pairs and reads the next
                    // code point only while still in range.
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(charSequence, index)
                    }
                    continue
                }
                // A failed segment moves exactly one code point past its start, so a segment at 5
                // that begins with a surrogate pair resumes at 7, not at wherever the walk
                // stopped.
                index = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(charSequence, index)
                }
                continue@outer
            }
            // Handles text ending inside an open match, under the same acceptance rules as a
            // mid-text match; onMatch's return value is ignored because the method returns right
            // after.
            if (matcher.state == 2 && (matcher.currentNode as EmojiNode).data != null &&
                (matcher.matchedCount > 1 || matcher.isPresentationSelected()) && matchCount < maxEmojiCount && keepGoing &&
                (processAll || !isEmojiRenderable(charSequence, segmentStart, index, (matcher.currentNode as EmojiNode).data))
            ) {
                callback.onMatch(charSequence, segmentStart, index, (matcher.currentNode as EmojiNode).data)
            }
            return callback.result()
        }
    }

    /**
     * After this the attribute getters of this instance must not be used.
     */
    fun recycleAttributes() {
        (this.delegate as TypedArray).recycle()
    }

    /**
     * Runs three passes under the lock: every gate is detached first, all are refilled from
     * workSpecs, and only then is this reattached. Each reattached gate is handed its currentValue
     * through updateCallback.
     */
    fun resetConstraintTracking(workSpecs: Iterable<*>) {
        synchronized(this.state!!) {
            for (controller in this.delegate as Array<ConstraintGate>) {
                // Only gates that currently have a callback are detached and told about it.
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }
            for (controller in this.delegate as Array<ConstraintGate>) {
                controller.replace(workSpecs)
            }
            for (controller in this.delegate as Array<ConstraintGate>) {
                // The identity check skips gates already pointing at this instance, so they are
                // not notified twice.
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * Gates with an empty spec list are skipped entirely, so removeListener is only called for
     * trackers of gates that had something to watch.
     */
    fun clearConstraintTrackers() {
        synchronized(this.state!!) {
            for (controller in this.delegate as Array<ConstraintGate>) {
                val matching = controller.matchingWorkSpecs
                if (!matching.isEmpty()) {
                    matching.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    /**
     * Rejects null up front; build separately reports a backend name that was never set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) throw NullPointerException("Null backendName")
        this.owner = backendName
    }

    /**
     * Restores the previous current node from the end of the list; on an empty stack
     * RuntimeChecks.fail runs and then an exception is thrown.
     */
    fun pop() {
        val backStack = this.delegate as ArrayList<*>
        if (backStack.isEmpty()) {
            RuntimeChecks.fail("empty stack")
            throw NullPointerException()
        }
        state = backStack.removeAt(backStack.size - 1)
    }

    /**
     * Completes the pending login request with an ERROR outcome whose message is "Caught
     * exception", followed by ": " and the exception message when one exists.
     */
    override fun onFacebookError(e: FacebookException?) {
        val loginMethod = delegate as PlatformLoginMethod
        val loginFlow = loginMethod.loginFlow()
        val request = loginMethod.loginFlow().pendingRequest
        val errMsg: String? = if (e == null) null else e.message
        val strList = ArrayList<String>()
        strList.add("Caught exception")
        if (errMsg != null) {
            strList.add(errMsg)
        }
        val formatErrMsg = TextUtils.join(": ", strList)
        loginFlow.complete(LoginOutcome(request, OutcomeCode.ERROR, null, formatErrMsg, null))
    }

    /**
     * Clears the pointer map, then walks pointerInputNodes from the root, reusing matching
     * children while it can. After the first miss, every later node is created new under the
     * previous one. For example, with root, A, B already present and a list of A, C, D, A is
     * reused, C is created under A and D under C.
     */
    fun addHitPath(pointerId: Long, pointerInputNodes: List<*>, prunePointerIds: Boolean) {
        val root = delegate as HitNodeTree
        val pointerMap = state as LongObjectTable
        // Empty the scratch map of pointer id -> hit nodes before reuse
        pointerMap.size = 0
        // With non-empty metadata, the control bytes are rewritten, one byte at position capacity
        // is set to all ones, the values are nulled and growthLimit is recomputed for an empty
        // table.
        val metadata = pointerMap.metadata
        if (metadata !== ScatterSupport.emptyMetadata) {
            kotlin.collections.w_2.m(metadata)
            val meta = pointerMap.metadata
            val capacity = pointerMap.capacity
            val slot = capacity shr 3
            val sentinel = 255L shl ((capacity and 7) shl 3)
            meta[slot] = meta[slot] and sentinel.inv() or sentinel
        }
        kotlin.collections.w_2.k(pointerMap.values, null, 0, pointerMap.capacity)
        pointerMap.growthLimit = ScatterSupport.loadedCapacity(pointerMap.capacity) - pointerMap.size

        val size = pointerInputNodes.size
        var parent: HitNodeTree = root
        var merging = true
        for (i in 0 until size) {
            val modifierNode = pointerInputNodes[i] as PointerNode
            // Reused and new nodes both get the pointer id and are appended to that id's NodeList,
            // so the list mirrors the path from the root.
            if (merging) {
                val children = parent.children
                val count = children.size
                var existing: HitNode? = null
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val candidate = content[index] as HitNode
                        if (candidate.modifierNode == modifierNode) {
                            existing = candidate
                            break
                        }
                        index++
                    } while (index < count)
                }
                if (existing != null) {
                    existing.matched = true
                    existing.pointerIds.add(pointerId)
                    var nodes = pointerMap.get(pointerId)
                    if (nodes == null) {
                        val created = NodeList()
                        nodes = created
                        pointerMap.set(pointerId, created)
                    }
                    (nodes as NodeList).add(existing)
                    parent = existing
                    continue
                }
                // Once false, merging stays off for the rest of the list, so a node that reappears
                // deeper is never matched against siblings.
                merging = false
            }
            val node = HitNode(modifierNode)
            node.pointerIds.add(pointerId)
            var nodes = pointerMap.get(pointerId)
            if (nodes == null) {
                val created = NodeList()
                nodes = created
                pointerMap.set(pointerId, created)
            }
            (nodes as NodeList).add(node)
            parent.children.add(node)
            parent = node
        }

        // For each pointer id left in the map, every top-level child of the root gets
        // removeInvalidPointers with that id and its node list.
        if (prunePointerIds) {
            val keys = pointerMap.keys
            val values = pointerMap.values
            val meta = pointerMap.metadata
            val lastIndex = meta.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var group = meta[i]
                    // Skip groups that hold no occupied slots
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before lastIndex and 7 for the last one:
                        // when i equals lastIndex, the inverted difference is -1, shifting right
                        // leaves 1, and 8 minus 1 is 7.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // Only slots whose metadata byte is below 128 are treated as holding
                            // an entry.
                            if ((group and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val id = keys[index]
                                val nodes = values[index] as NodeList
                                val children = root.children
                                val count = children.size
                                if (count > 0) {
                                    val content = children.content
                                    var k = 0
                                    do {
                                        (content[k] as HitNode).removeInvalidPointers(id, nodes)
                                        k++
                                    } while (k < count)
                                }
                            }
                            group = group shr 8
                        }
                        // A group with fewer than 8 slots is the last group, so the scan ends
                        // there.
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    /**
     * Stores the "id" from the graph response in the bundle and finishes login with the saved
     * request; a null JSON object stores null. A missing "id" throws JSONException and yields the
     * same ERROR outcome format as onFacebookError.
     */
    override fun onJsonReceived(jsonObject: JSONObject?) {
        val bundle = owner as Bundle
        val loginMethod = delegate as PlatformLoginMethod
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", if (jsonObject == null) null else jsonObject.getString("id"))
            loginMethod.finishWithBundle(state as LoginRequest, bundle)
        } catch (e: JSONException) {
            val loginFlow = loginMethod.loginFlow()
            val request = loginMethod.loginFlow().pendingRequest
            val message = e.message
            val strList = ArrayList<String>()
            strList.add("Caught exception")
            if (message != null) {
                strList.add(message)
            }
            val errMsg = TextUtils.join(": ", strList)
            loginFlow.complete(LoginOutcome(request, OutcomeCode.ERROR, null, errMsg, null))
        }
    }

    /**
     * Returns true unless some gate with a non-null currentValue reports constrained and tracks
     * this id; only the first such gate in array order is logged.
     */
    fun isNotConstrained(workSpecId: String): Boolean {
        synchronized(state!!) {
            var constrainedBy: ConstraintGate? = null
            for (controller in this.delegate as Array<ConstraintGate>) {
                val value = controller.currentValue
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    constrainedBy = controller
                    break
                }
            }
            if (constrainedBy != null) {
                WorkLogger.get().debug(ConstraintsLog.TAG, "Work " + workSpecId + " constrained by " + constrainedBy.javaClass.simpleName)
            }
            return constrainedBy == null
        }
    }

    /**
     * Collects the names of missing required fields, so with both unset the message is "Missing
     * required properties: backendName priority"; the byte payload in delegate may stay null.
     */
    fun build(): SendContext {
        var missing = if (owner as String? == null) " backendName" else ""
        if (state as SendPriority? == null) missing = "$missing priority"
        if (!missing.isEmpty()) throw IllegalStateException("Missing required properties:$missing")
        return SendContext(this.owner as String, delegate as ByteArray?, state as SendPriority)
    }

    /**
     * Clears saved nodes, points the current node back at the root and removes the root's
     * children, so push and pop start from an empty tree.
     */
    fun resetStack() {
        (this.delegate as ArrayList<*>).clear()
        state = owner as RootNode
        (owner as RootNode).removeAllChildren()
    }

    /**
     * Returns false without dispatching when buildCache reports no change. Otherwise every
     * top-level child gets the main pass, then every child gets the final pass, then cleanUpHits
     * runs. The call sits before "|| hit", so no child is skipped by short-circuiting.
     */
    fun dispatchChanges(pointerEvent: PointerEventBatch, isInBounds: Boolean): Boolean {
        val root = delegate as HitNodeTree
        val cacheChanged = root.buildCache(pointerEvent.changes as LongTable, owner as NodeCoordinates, pointerEvent, isInBounds)
        if (!cacheChanged) {
            return false
        }
        val children = root.children
        val mainCount = children.size
        var mainHit = false
        if (mainCount > 0) {
            val content = children.content
            var index = 0
            do {
                mainHit = (content[index] as HitNode).dispatchMainEventPass(pointerEvent, isInBounds) || mainHit
                index++
            } while (index < mainCount)
        }
        val finalCount = children.size
        var finalHit = false
        if (finalCount > 0) {
            val content = children.content
            var index = 0
            do {
                finalHit = (content[index] as HitNode).dispatchFinalEventPass(pointerEvent) || finalHit
                index++
            } while (index < finalCount)
        }
        root.cleanUpHits(pointerEvent)
        return finalHit || mainHit
    }

    /**
     * Forwards to the nearest ScrollParentNode ancestor; a null or detached node, or no ancestor,
     * yields a VelocityValue packed as 0.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): VelocityValue {
        val node = owner as ScrollParentNode?
        var parent: ScrollParentNode? = null
        if (node != null && node.isAttached) {
            parent = NodeTree.findAncestor(node) as ScrollParentNode?
        }
        val velocity = if (parent == null) 0L else parent.postFling(consumed, available).packedValue
        return VelocityValue(velocity)
    }

    /**
     * Same lookup as dispatchPostFling: no attached node or no ancestor gives a zero result.
     */
    suspend fun dispatchPreFling(available: Long): VelocityValue {
        val node = owner as ScrollParentNode?
        var parent: ScrollParentNode? = null
        if (node != null && node.isAttached) {
            parent = NodeTree.findAncestor(node) as ScrollParentNode?
        }
        val velocity = if (parent == null) 0L else parent.preFling(available).packedValue
        return VelocityValue(velocity)
    }

    /**
     * Saves the current node before replacing it, so a later pop returns exactly this earlier
     * value.
     */
    fun push(value: Any?) {
        val backStack = this.delegate as ArrayList<Any?>
        backStack.add(state)
        state = value
    }

    /**
     * Hands this instance, the priority and the block to a ScrollBlock and runs it through
     * Scopes.scoped.
     */
    override suspend fun scroll(priority: MutationPriority, block: Function2<Any?, Any?, Any?>) {
        Scopes.scoped(ScrollBlock(this, priority, block, null))
    }

    fun execute(runnable: Runnable) {
        (owner as SerialTaskRunner).execute(runnable)
    }

    /**
     * Tries the resource id through ColorLookup first. It falls back to the TypedArray's own list
     * when the attribute has no value, the id is 0, or the lookup returns null.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val a = this.delegate as TypedArray
        if (a.hasValue(i)) {
            val colorId = a.getResourceId(i, 0)
            if (colorId != 0) {
                val ret = ColorLookup.getColorStateList(owner as Context, colorId)
                if (ret != null) {
                    return ret
                }
            }
        }
        return a.getColorStateList(i)
    }

    /**
     * The provider in delegate returns null until a dispatcher is attached, and that case is
     * turned into this exception.
     */
    fun getNestedScrollScope(): Scope {
        val scope = (this.delegate as () -> Scope?).invoke()
        return scope ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    fun getPendingValue(): Any? {
        return state
    }

    /**
     * A resource id goes through CompatUtils with the Context; with no value or id 0 the
     * TypedArray resolves the drawable itself.
     */
    fun getDrawableCompat(i: Int): Drawable? {
        val a = this.delegate as TypedArray
        if (a.hasValue(i)) {
            val resId = a.getResourceId(i, 0)
            if (resId != 0) {
                return CompatUtils.getDrawable(owner as Context, resId)
            }
        }
        return a.getDrawable(i)
    }

    /**
     * Returns null when the attribute has no resource id or the Context is restricted. One
     * TypedValue is created on first use and reused; i2 and callback pass straight to FontLoader.
     */
    fun loadFont(i: Int, i2: Int, callback: TypefaceListener?): Typeface? {
        val fontId = (this.delegate as TypedArray).getResourceId(i, 0)
        if (fontId == 0) {
            return null
        }
        if (this.state == null) state = TypedValue()
        val value = state as TypedValue
        val context = owner as Context
        return if (!context.isRestricted) FontLoader.load(context, fontId, value, i2, callback, true) else null
    }

    /**
     * A null delegate is reported with the same exception type an uninitialized lateinit property
     * raises.
     */
    fun getKeyboardActions(): KeyboardActionSet {
        return this.delegate as KeyboardActionSet?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * Results are cached per format and returned as clones so callers cannot alter the cache. A
     * null or empty answer from the map is logged, returned as-is and not cached, so it is queried
     * again on the next call.
     */
    fun getSupportedOutputSizes(i: Int): Array<Size>? {
        val cache = this.state as HashMap<Int, Array<Size>?>
        if (cache.containsKey(i)) {
            return cache[i]?.clone()
        }
        val outputSizes = ((owner as CameraMapWrapper).map as StreamConfigurationMap).getOutputSizes(i)
        if (outputSizes != null && outputSizes.size != 0) {
            val corrector = delegate as DualHolder
            val sizeArrayList = ArrayList<Size>(Arrays.asList(*outputSizes))
            // Extra sizes are appended only when the ExtraSizeQuirk slot is set, and only for
            // format 34 on one brand and model pair; every other case adds nothing.
            if (corrector.primary as ExtraSizeQuirk? != null) {
                val extraSizes: Array<Size> =
                    if (i == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) && "moto e5 play".equals(Build.MODEL, ignoreCase = true)) {
                        arrayOf(
                            Size(1920, 1080),
                            Size(1440, 1080),
                            Size(1280, 720),
                            Size(960, 720),
                            Size(864, 480),
                            Size(720, 480)
                        )
                    } else {
                        arrayOf()
                    }
                if (extraSizes.size > 0) {
                    sizeArrayList.addAll(Arrays.asList(*extraSizes))
                }
            }
            val cameraHolder = corrector.secondary as CameraIdHolder
            val excluded: List<Size>
            // No registered SizeExclusionQuirk means nothing is excluded. Each device branch
            // excludes sizes only for specific camera ids and formats, and a registered quirk on
            // an unmatched device logs a warning and excludes nothing.
            if (QuirkRegistry.quirks.get(SizeExclusionQuirk::class.java) as SizeExclusionQuirk? == null) {
                excluded = ArrayList()
            } else {
                val brand = Build.BRAND
                val cameraId = cameraHolder.cameraId
                if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                    val sizes = ArrayList<Size>()
                    if (cameraId == "0" && i == 256) {
                        sizes.add(Size(4160, 3120))
                        sizes.add(Size(4000, 3000))
                    }
                    excluded = sizes
                } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                    val sizes = ArrayList<Size>()
                    if (cameraId == "0" && i == 256) {
                        sizes.add(Size(4160, 3120))
                        sizes.add(Size(4000, 3000))
                    }
                    excluded = sizes
                } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                    val sizes = ArrayList<Size>()
                    if (cameraId == "0" && (i == 34 || i == 35)) {
                        sizes.add(Size(720, 720))
                        sizes.add(Size(400, 400))
                    }
                    excluded = sizes
                } else if (SizeExclusionQuirk.isWideCameraModel()) {
                    val sizes = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (i != 34) {
                            if (i == 35) {
                                sizes.add(Size(4128, 2322))
                                sizes.add(Size(3088, 3088))
                                sizes.add(Size(3264, 2448))
                                sizes.add(Size(3264, 1836))
                                sizes.add(Size(2048, 1536))
                                sizes.add(Size(2048, 1152))
                                sizes.add(Size(1920, 1080))
                            }
                        } else {
                            sizes.add(Size(4128, 3096))
                            sizes.add(Size(4128, 2322))
                            sizes.add(Size(3088, 3088))
                            sizes.add(Size(3264, 2448))
                            sizes.add(Size(3264, 1836))
                            sizes.add(Size(2048, 1536))
                            sizes.add(Size(2048, 1152))
                            sizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (i == 34 || i == 35)) {
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2448, 2448))
                        sizes.add(Size(1920, 1920))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                    excluded = sizes
                } else if (SizeExclusionQuirk.isCompactCameraModel()) {
                    val sizes = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (i != 34) {
                            if (i == 35) {
                                sizes.add(Size(2048, 1536))
                                sizes.add(Size(2048, 1152))
                                sizes.add(Size(1920, 1080))
                            }
                        } else {
                            sizes.add(Size(4128, 3096))
                            sizes.add(Size(4128, 2322))
                            sizes.add(Size(3088, 3088))
                            sizes.add(Size(3264, 2448))
                            sizes.add(Size(3264, 1836))
                            sizes.add(Size(2048, 1536))
                            sizes.add(Size(2048, 1152))
                            sizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (i == 34 || i == 35)) {
                        sizes.add(Size(2576, 1932))
                        sizes.add(Size(2560, 1440))
                        sizes.add(Size(1920, 1920))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                    excluded = sizes
                } else if ("REDMI".equals(brand, ignoreCase = true) && "joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                    val sizes = ArrayList<Size>()
                    if (cameraId == "0" && i == 256) {
                        sizes.add(Size(9280, 6944))
                    }
                    excluded = sizes
                } else {
                    CompatUtils.warn("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.")
                    excluded = Collections.emptyList()
                }
            }
            // removeAll uses Size equality, so only entries with the exact same width and height
            // are dropped.
            if (!excluded.isEmpty()) {
                sizeArrayList.removeAll(excluded)
            }
            // An empty result is still cached and returned; only a warning is logged.
            if (sizeArrayList.isEmpty()) {
                CompatUtils.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
            }
            val sizes = sizeArrayList.toTypedArray()
            cache[i] = sizes
            return sizes.clone()
        }
        CompatUtils.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format $i")
        return outputSizes
    }

    /**
     * Probes the paint only when neither low flag bit is set, then caches the answer. For example,
     * flags 4 with a glyph found becomes 6, and later calls return true without probing.
     */
    fun isEmojiRenderable(charSeq: CharSequence, i: Int, i2: Int, emojiData: EmojiData): Boolean {
        // The two low flag bits cache the glyph check: 1 = not renderable, 2 = renderable
        if ((emojiData.flags and 3) == 0) {
            val glyphProbe = state as GlyphProbe
            val item = emojiData.item()
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // The builder is created once and reused; setLength(0) discards text left from an
            // earlier probe.
            val builderHolder = GlyphProbe.BUILDER
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val strBld = builderHolder.get() as StringBuilder
            strBld.setLength(0)
            var index = i
            while (index < i2) {
                strBld.append(charSeq[index])
                index++
            }
            val hasGlyph = PaintGlyphs.hasGlyph(glyphProbe.paint, strBld.toString())
            // Bit 4 is preserved across the update, while the remaining bits are replaced by 1 or
            // 2.
            val preserved = emojiData.flags and 4
            emojiData.flags = if (hasGlyph) preserved or 2 else preserved or 1
        }
        return (emojiData.flags and 3) == 2
    }

    companion object {
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): LibrarySessionController {
            return LibrarySessionController(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun deleteSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpanMark::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart) ||
                            (selectionStart > spanStart && selectionStart < spanEnd)
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
