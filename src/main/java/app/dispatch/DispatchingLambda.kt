/*
 * Packs many small zero-argument callbacks into one class. Each instance holds a target and a kind
 * number, and invoke casts the target to the type that kind expects and runs that branch. The
 * branches do several kinds of work: they read state values; they build objects such as a
 * coroutine context, an input connection, an SQLite helper or a key-to-info multimap; they flip or
 * bump state; they deliver queued change notifications; or they fire click handlers. Instances
 * share no state beyond their two fields, and a target of the wrong type for its kind fails with a
 * ClassCastException at the cast.
 */
package app.dispatch

import animation.AnimationUtils

import clicks.ClickNode
import clicks.CombinedClickNode

import client.ConfigEntry

import collection.SlotMap

import contexts.ContextSupport

import controls.ActionNode
import controls.ToggleNode

import cursor.VersionedNode

import draw.DrawNode

import elements.KeyedElement

import engine.EngineBase

import geometry.PackedOffset
import geometry.PackedSize

import ime.InputSession

import layout.AnchorCoordinates

import material.SwipeAnchor
import material.SwipeState
import material.ValueSource

import nodes.NodeUtils

import observer.ScopeMap
import observer.StateObserver

import paging.EventLog
import paging.LoadEvent
import paging.LoadKind
import paging.PagingPresenter

import parsing.LiteralParser
import parsing.SequenceParser

import platform.HostView

import popup.PopupLayout

import runtime.FrameRecomposer
import runtime.GroupKeyInfo
import runtime.GroupKeyMultiMap
import runtime.JoinedGroupKey
import runtime.PendingGroup
import runtime.RecomposerPhase
import androidx.compose.runtime.State as ValueState

import saveable.SaveableEntry

import scopes.ScopeHolder

import sqlite.DatabaseOpenHelper
import sqlite.DatabaseRef
import sqlite.LazyOpenHelper

import store.EntryStore
import store.KeyedEntry

import text.BrushSpan

import textinput.TextInputHost

import tracking.EventTracker
import tracking.TrackedNode

import work.SignalSource

import android.database.sqlite.SQLiteOpenHelper
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelStoreOwner

import java.io.File

import kotlin.collections.firstOrNull
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope

/**
 * kind selects the branch in invoke; any value not matched by 0 through 28 falls to the long-click
 * branch.
 */
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reads the PackedOffset held by the state and returns a new PackedOffset around
                // the same packed value.
                return PackedOffset(((target as ValueState<*>).value as PackedOffset).packedValue)
            }
            1 -> {
                // Looks up the swipe state's anchor map and returns the position recorded for the
                // TARGET anchor.
                return SwipeState.anchorsOf(target as SwipeState).positionOf(SwipeAnchor.TARGET)
            }
            2 -> {
                return (target as ValueSource).current()
            }
            3 -> {
                val state = target as ToggleNode
                // Toggles the flag by writing back the negation of checkedState's value, which
                // must be a Boolean or the cast fails.
                state.checkedState.setValue((state.checkedState.getValue() as Boolean).not())
                return Unit
            }
            4 -> {
                NodeUtils.invalidateNode(target as ActionNode)
                return Unit
            }
            5 -> {
                // Combines a KeyedElement under Ff.B_2.a with the value of Ff.E0_2(null), then
                // adds the engine's dispatcher and a CoroutineName; with CoroutineContext.plus, an
                // element whose key is already present is replaced by the later one.
                val supervisor = Ff.E0_2(null)
                val handlerKey = Ff.B_2.a
                return ContextSupport.combine(KeyedElement(handlerKey, 1), supervisor)
                    .plus((target as EngineBase).dispatcher)
                    .plus(CoroutineName("ktor-android-context"))
            }
            6 -> {
                // Groups the pending key infos by their (joined) key; a key seen more than once maps to a list
                val pending = target as PendingGroup
                val map = SlotMap(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                val count = keyInfos.size
                for (i in 0 until count) {
                    val keyInfo = keyInfos.get(i) as GroupKeyInfo
                    var value: Any = keyInfo
                    val key: Any =
                        if (keyInfo.objectKey != null) {
                            JoinedGroupKey(keyInfo.key, keyInfo.objectKey)
                        } else {
                            keyInfo.key
                        }
                    // findInsertIndex gives the slot of an existing key, or for an absent key a
                    // negative number whose bitwise inverse is the slot to fill; for example -4
                    // means slot 3.
                    val index = map.findInsertIndex(key)
                    val absent = index < 0
                    val existing = if (absent) null else map.values[index]
                    // The first occurrence stores the info itself, the second replaces it with the
                    // list [first, second], and later ones append to that same list in place.
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = mutableListOf(existing, value)
                        }
                    }
                    if (absent) {
                        val slot = index.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }
                return GroupKeyMultiMap(map)
            }
            7 -> {
                val coroutine = target as FrameRecomposer
                // The continuation and the phase check come from the same locked section; a phase
                // at or below ShuttingDown throws a CancellationException carrying closeCause
                // instead of returning a continuation.
                val continuation = synchronized(coroutine.stateLock) {
                    val cont = coroutine.deriveStateLocked()
                    if ((coroutine.stateFlow.getValue() as RecomposerPhase) <= RecomposerPhase.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            coroutine.closeCause,
                        )
                    }
                    cont
                }
                // Resumes after leaving the synchronized block, so code run by the resumption does
                // not run under stateLock; a null continuation means nothing is woken.
                continuation?.resume(Unit)
                return Unit
            }
            8 -> {
                // Gets the InputMethodManager from the host view's context through the
                // "input_method" service name.
                return (((target as InputSession).view as HostView).context)
                    .getSystemService("input_method") as InputMethodManager
            }
            9 -> {
                // The false argument creates the connection without full-editor mode.
                return BaseInputConnection((target as TextInputHost).view, false)
            }
            10 -> {
                return (target as ConfigEntry).value
            }
            11 -> {
                val pointerPosition = target as BrushSpan
                // 9205357640488583168L is the packed marker for an unset size
                if (((pointerPosition.sizeState.getValue() as PackedSize).packedValue
                    !=
                    9205357640488583168L
                ) && !PackedSize.isEmpty((pointerPosition.sizeState.getValue() as PackedSize).packedValue)) {
                    // A shader is built only when the size is set and not empty; otherwise null is
                    // returned.
                    return pointerPosition.brush.createShader(
                        (pointerPosition.sizeState.getValue() as PackedSize).packedValue,
                    )
                }
                return null
            }
            12 -> {
                // Peeks at the first event of the presenter's current event log; it is returned
                // only when it is a LoadEvent of kind REFRESH, and null covers an empty log or any
                // other first event.
                val first = ((((target as PagingPresenter).state.current) as FlowHolder)
                    .content as EventLog).events()
                    .firstOrNull()
                if (first != null && first is LoadEvent && first.loadType == LoadKind.REFRESH) {
                    return first
                }
                return null
            }
            // Cancels the target with a null cause.
            13 -> {
                (target as Ff.l0_2).cancel(null)
                return Unit
            }
            // tryEmit does not suspend, and its boolean result is ignored here.
            14 -> {
                (target as SignalSource).signals.tryEmit(Unit)
                return Unit
            }
            15 -> {
                val pointerInputEventProcessor = target as SaveableEntry
                // Saves the current value through the entry's saver; a null value throws
                // IllegalArgumentException before the saver is called.
                return pointerInputEventProcessor.saver.save(
                    pointerInputEventProcessor,
                    pointerInputEventProcessor.value ?: throw IllegalArgumentException(
                        "Value should be initialized",
                    ),
                )
            }
            16 -> {
                // Runs a delivery pass, then repeats while StateObserver.drainChanges returns
                // true.
                do {
                    val request = target as StateObserver
                    synchronized(request.scopeMaps) {
                        // sendingNotifications stops a nested pass from entering while one is
                        // running; the finally resets it even when an onChanged callback throws.
                        if (!request.sendingNotifications) {
                            request.sendingNotifications = true
                            try {
                                val set = request.scopeMaps
                                val size = set.size
                                if (size > 0) {
                                    val content = set.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // Groups 0 through lastIndex are scanned; a metadata array
                                        // of fewer than two words gives a negative lastIndex and
                                        // the set is skipped.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slots = metadata[group]
                                                // Skip groups of eight slots that hold no element
                                                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                    // Earlier groups scan 8 slots and the group at
                                                    // lastIndex scans 7. For group 2 with lastIndex 5,
                                                    // (2-5).inv() is 2, its sign bit is 0, and count is
                                                    // 8; for group 5, (0).inv() is -1, ushr 31 gives 1,
                                                    // and count is 7.
                                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until count) {
                                                        // Only slots whose metadata byte is below 128 pass
                                                        // their element to onChanged; shifting by 8 moves to
                                                        // the next slot's byte.
                                                        if ((slots and 0xffL) < 128L) {
                                                            scopeMap.onChanged.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        slots = slots shr 8
                                                    }
                                                    // A count below 8 occurs only on the last group, so
                                                    // the scan ends there.
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Each scope map's invalidated set is cleared after its
                                        // elements are delivered, so the next pass starts empty.
                                        invalidated.clear()
                                    } while (++index < size)
                                }
                            } finally {
                                request.sendingNotifications = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(target as StateObserver))
                return Unit
            }
            17 -> {
                val popup = target as PopupLayout
                // Yields true only when the parent coordinates exist and are attached and a
                // content size has been stored.
                val coordinates = popup.parentCoordinatesState.getValue() as AnchorCoordinates?
                return (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    popup.contentSizeState.getValue() != null
            }
            18 -> {
                val entry = target as KeyedEntry
                // Reads the entry's key and returns whatever its source store's lookup gives for
                // it.
                val key = entry.key()
                return (entry.source as EntryStore).lookup(key)
            }
            19 -> {
                val owner = target as TrackedNode
                var events = owner.tracker
                // The tracker is created and stored on first use, so later calls return the same
                // instance.
                if (events == null) {
                    events = EventTracker()
                    owner.tracker = events
                }
                // While ownerState is null, the tracker is reset and given the owning host view's
                // sharedState; once set, this step is skipped. requireOwner's result must be a
                // HostView.
                if (events.ownerState == null) {
                    val p1owner = NodeUtils.requireOwner(owner) as HostView
                    events.reset()
                    events.ownerState = p1owner.sharedState
                }
                return events
            }
            20 -> {
                return ("Unexpected end of input: yet to parse " + (target as SequenceParser).pendingInput())
            }
            21 -> {
                return "Unexpected end of input: yet to parse '" + (target as LiteralParser).literal + '\''
            }
            22 -> {
                val helper = (target as LazyOpenHelper)
                // With a name and useNoBackupDirectory, the database file is placed in
                // noBackupFilesDir under an absolute path; otherwise the name is passed unchanged.
                val downloadDatabase: SQLiteOpenHelper =
                    if (helper.name != null && helper.useNoBackupDirectory) {
                        DatabaseOpenHelper(
                            helper.context,
                            File(helper.context.noBackupFilesDir, helper.name).absolutePath,
                            DatabaseRef(),
                            helper.callback,
                            helper.allowDataLossOnRecovery,
                        )
                    } else {
                        DatabaseOpenHelper(helper.context, helper.name, DatabaseRef(), helper.callback, helper.allowDataLossOnRecovery)
                    }
                // Applies the helper's write-ahead logging setting to the new open helper before
                // returning it.
                downloadDatabase.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
                return downloadDatabase
            }
            23 -> {
                val p1saved = (target as ViewModelStoreOwner)
                return androidx.lifecycle.b0_2.i(p1saved)
            }
            24 -> {
                val animator = target as VersionedNode
                // Bumps the version only while it still equals lastVersion, so several calls
                // before lastVersion catches up raise it once. With lastVersion 3 and state 3, the
                // state becomes 4, and a second call finds 4 ≠ 3 and leaves it.
                if (animator.lastVersion == animator.versionState.getIntValue()) {
                    val baseline = animator.versionState
                    baseline.setIntValue(baseline.getIntValue() + 1)
                }
                return Unit
            }
            25 -> {
                // Reads the duration scale from the scope's coroutine context.
                return AnimationUtils.durationScaleOf((target as CoroutineScope).coroutineContext)
            }
            26 -> {
                val holder = target as ScopeHolder
                // The holder's scope is cast to CoroutineScope on every call.
                return holder.scope as CoroutineScope
            }
            27 -> {
                return (target as DrawNode).computeValue()
            }
            28 -> {
                (target as ClickNode).onClick.invoke()
                // The click branches report true after running the handler.
                return true
            }
            else -> {
                (target as CombinedClickNode).onLongClick?.invoke()
                // Any kind not matched above lands here; a null onLongClick runs nothing, yet true
                // is still returned.
                return true
            }
        }
    }
}
