/*
 * Groups static helpers with a helper class that implements several callback interfaces. A
 * watchdog timeout queue is a linked list hung off TimeoutNode.head: scheduleTimeout inserts nodes
 * in order of due time and starts the watchdog thread, and awaitTimeoutNode waits on
 * TimeoutNode.condition and unlinks nodes that are due. awaitTimeoutNode needs that head, so
 * scheduleTimeout must run first. The other helpers build paths and byte strings from text, delete
 * text around the cursor so that whole DeletableSpans go, decide from priority and staleness
 * whether an update should run, and hand out a shared float table.
 */
package app.util4

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection
import androidx.datastore.core.CorruptionException
import app.auth2.AuthRepository
import app.common.HelperContract
import app.datastore.CorruptionCallback
import app.flow3.StateFlowFactory
import app.helpers.KClassHolder
import app.input.EditConnection
import app.io.DataBuffer
import app.io.FilePath
import app.io.ImmutableBytes
import app.io.TimeoutNode
import app.io.WatchdogThread
import app.io.internal.HexDigits
import app.io.internal.PathHelpers
import app.io.internal.ResourceFiles
import app.login.LoginStatus
import app.math.FloatTables
import app.register.RegisterStatus
import app.settings.Setting
import app.settings.SettingListener
import app.span.DeletableSpan
import app.support.Lazies
import app.support.ValueInitializer
import app.text.WrappedText
import app.update.UpdatePriority
import app.verify.VerifyStatus
import dispatchers.CoroutineDispatchers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.collections.K_2
import kotlin.text.Charsets

/**
 * Instances ignore setting changes, report that they can handle no setting, and rethrow data store
 * corruption unchanged.
 */
open class SharedHelper : CoroutineDispatchers, HelperContract, CorruptionCallback, SettingListener {

    companion object{

        @JvmStatic
        fun checkSerializer(
            helper: SharedHelper,
            kClass: KClassHolder
        ) {
            val deserialziersState = K_2.a
        }

        // Inserts the node into the watchdog queue, ordered by remaining time
        @JvmStatic
        fun scheduleTimeout(
            node: TimeoutNode,
            timeoutNanos: Long,
            hasDeadline: Boolean
        ) {
            val lock = TimeoutNode.lock
            // When no sentinel head exists, one is created and a daemon watchdog thread is
            // started; being a daemon, that thread does not keep the JVM running.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val watchdog: Thread =
                    WatchdogThread("Okio Watchdog")
                watchdog.setDaemon(true)
                watchdog.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins: now=100, timeout=50 and
            // deadline=130 give min(50, 30) + 100 = 130. A timeout alone gives now + timeout, and
            // a deadline alone gives the deadline. Having neither throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {

                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                } else {
                    node.timeoutAt = node.deadlineNanoTime()
                }
            }
            // Ordering uses time remaining from now rather than absolute nanoTime values, so the
            // comparisons stay correct if nanoTime wraps around.
            var nano =
                node.timeoutAt - now

            var previous = TimeoutNode.head!!
            var next: TimeoutNode?
            while (true) {
                next = previous.next
                if (next == null || nano < next.timeoutAt - now) {
                    break
                } else {
                    previous = next
                }
            }

            node.next =
                next
            previous.next = node
            // Only an insert at the front can shorten the watchdog's current wait, which was sized
            // to the old first node, so only then is the condition signalled.
            if (previous == TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        // Returns the timed-out node, the head when the queue stayed idle, or null to retry
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeoutNode(): TimeoutNode? {
            // The sentinel head must already exist; it is created by scheduleTimeout.
            val head =
                TimeoutNode.head!!
            val first =
                head.next
            // Empty queue: waits up to the idle timeout. If the queue is still empty and the full
            // idle time has passed, the head is returned as the idle signal; otherwise null tells
            // the caller to loop again.
            if (first == null) {
                val now = System.nanoTime()
                TimeoutNode.condition.await(
                    TimeoutNode.idleTimeoutMillis,
                    TimeUnit.MILLISECONDS
                )

                val headAfterWait =
                    TimeoutNode.head!!
                val nextAfterWait =
                    headAfterWait.next
                return if (nextAfterWait == null && System.nanoTime() - now >= TimeoutNode.idleTimeoutNanos) {
                    TimeoutNode.head
                } else {
                    null
                }
            }
            val now = System.nanoTime()
            val nano = first.timeoutAt - now
            // The first node is not due yet, so the method waits for its remaining time and
            // returns null, because an earlier insert may wake the wait before then.
            if (nano > 0L) {
                TimeoutNode.condition.await(nano, TimeUnit.NANOSECONDS)
                return null
            }
            // The node is due: it is unlinked from the front of the list, its state is set to 2,
            // and it is returned.
            val currentHead =
                TimeoutNode.head!!
            currentHead.next = first.next
            first.next = null
            first.state = 2
            return first
        }

        @JvmStatic
        fun fileToPath(file: File): FilePath {
            val slash = FilePath.DIRECTORY_SEPARATOR
            var path = file.toString()
            // The File's string form is parsed without normalization.
            return getPath(path, false)
        }

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            val root = ResourceFiles.ROOT
            // The check ignores case, so both "A.class" and "A.CLASS" count as class files.
            return !path.name
                .endsWith(".class", true)
        }

        @JvmStatic
        fun getPath(path: String, normalize: Boolean): FilePath {
            val slash = PathHelpers.SEPARATOR
            // The text is written into a buffer as UTF-8 and PathHelpers parses it, with the
            // normalize flag passed through.
            val buffer = DataBuffer()
            buffer.writeUtf8(path)
            return PathHelpers.toPath(buffer, normalize)
        }

        @JvmStatic
        fun decodeHex(hex: String): ImmutableBytes {
            // Each byte needs two characters, so an odd length is rejected with the whole string
            // in the message.
            if (hex.length % 2 != 0) {
                val message =
                    "Unexpected hex string: $hex"
                throw IllegalArgumentException(message.toString())
            } else {
                val bytes =
                    ByteArray(hex.length / 2)
                var j = 0
                // For empty input, lastByteIndex is -1, the loop is skipped and an empty result is
                // returned.
                val lastByteIndex = bytes.size - 1

                if (j <= lastByteIndex) {
                    while (true) {
                        // Byte j comes from characters 2j and 2j+1, with the first in the high
                        // four bits: if they decode to 1 and 15, the byte is (1 shl 4) + 15 = 31.
                        bytes[j] =
                            (((HexDigits.decode(hex[j * 2]) shl 4) + HexDigits.decode(hex[j * 2 + 1])).toByte())
                        if (j != lastByteIndex) {
                            j++
                        } else {
                            break
                        }
                    }
                }
                return ImmutableBytes(bytes)
            }
        }

        @JvmStatic
        fun encodeUtf8(text: String): ImmutableBytes {
            val bytes =
                text.toByteArray(Charsets.UTF_8)
            val byteString =
                ImmutableBytes(bytes)
            // Stores the source text on the result next to the encoded bytes.
            byteString.utf8 = text
            return byteString
        }

        // Deletes around a collapsed selection, widening the range to cover whole spans;
        // in code point mode an unpaired surrogate cancels the deletion
        @JvmStatic
        fun deleteSurroundingText(
            connection: EditConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            var deleted = false
            // A null editable or a negative length returns false and changes nothing.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed selection, meaning a plain cursor, is handled; a selected range
                // returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start = selectionStart
                    var end = selectionEnd
                    if (inCodePoints) {
                        var remainingBefore = Math.max(beforeLength, 0)
                        val lengthBefore = editable.length
                        if (start < 0 || lengthBefore < start || remainingBefore < 0) {
                            start = -1
                        } else {
                            // Walks backward one code point at a time. A low surrogate must be
                            // followed, going backward, by a high surrogate, and the pair counts
                            // as one. For "a" followed by an emoji pair, cursor 3 and beforeLength
                            // 1, start moves to 1 and both chars of the pair are covered.
                            var pendingLowSurrogate = false
                            while (remainingBefore > 0) {
                                start--
                                if (start < 0) {
                                    // Running past the start clamps to 0, unless it stops in the
                                    // middle of a pair, which cancels the deletion.
                                    start = if (pendingLowSurrogate) -1 else 0
                                    break
                                }
                                val ch = editable[start]
                                if (pendingLowSurrogate) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        start = -1
                                        break
                                    }
                                    remainingBefore--
                                    pendingLowSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(ch)) {
                                    start = -1
                                    break
                                } else {
                                    pendingLowSurrogate = true
                                }
                            }
                        }

                        var remainingAfter = Math.max(afterLength, 0)
                        val lengthAfter = editable.length
                        if (end < 0 || lengthAfter < end || remainingAfter < 0) {
                            end = -1
                        } else {
                            // Mirrors the backward walk: a high surrogate must be followed by a
                            // low one. Reaching the end in the middle of a pair cancels, and
                            // reaching it otherwise keeps what was counted so far.
                            var pendingHighSurrogate = false
                            while (remainingAfter > 0) {
                                if (end >= lengthAfter) {
                                    if (pendingHighSurrogate) {
                                        end = -1
                                    }
                                    break
                                }
                                val ch = editable[end]
                                if (pendingHighSurrogate) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        end = -1
                                        break
                                    }
                                    remainingAfter--
                                    end++
                                    pendingHighSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    end++
                                } else if (Character.isLowSurrogate(ch)) {
                                    end = -1
                                    break
                                } else {
                                    end++
                                    pendingHighSurrogate = true
                                }
                            }
                        }

                        // A broken surrogate pair on either side returns false before anything is
                        // deleted.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // In UTF-16 mode the range is clamped to the text: cursor 2 with
                        // beforeLength 5 gives start 0.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Deletion happens only if at least one DeletableSpan overlaps the range;
                    // otherwise the method returns false even though a range was computed.
                    val spans = editable.getSpans(start, end, DeletableSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Spans are widened to be removed whole: range 4..6 with a span at
                            // 2..8 deletes 2..8.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val from = Math.max(start, 0)
                        val to = Math.min(end, editable.length)
                        // connection must be non-null whenever a span is found, or the !! throws.
                        // The batch-edit calls group the delete into one edit.
                        connection!!.beginBatchEdit()
                        editable.delete(from, to)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        @JvmStatic
        fun shouldUpdate(priority: Int, staleness: Int?, updateType: Int): Boolean {
            // Priority 1 is true only for update type 0, with no other validation. Priority 5 is
            // always true. Any other priority needs a staleness value and a matching
            // UpdatePriority entry.
            return if (priority != 1) {
                if (priority != 5) {
                    if (staleness == null) {
                        false
                    } else {
                        val values = UpdatePriority.values()
                        var match: UpdatePriority? = null
                        var index = 0
                        val values2 = values.size
                        var i = index
                        // Linear search over the entries, where the first entry with an equal
                        // priority wins.
                        while (i <= values2 - 1) {
                            var entry = values[index]
                            index++
                            if (entry.priority == priority) {
                                match = entry
                                break
                            }
                            i = index
                        }
                        // A priority with no matching entry is an error, not a false result.
                        if (match == null) throw IllegalStateException("Unknown priority: $priority")
                        val d: Int
                        // Type 0 uses the flexible threshold and type 1 the immediate one; any
                        // other type throws.
                        if (updateType != 0) {
                            if (updateType != 1) {
                                throw IllegalArgumentException("Unknown update type: $updateType")
                            } else d = match.immediateThreshold
                        } else d = match.flexibleThreshold

                        // Reaching the threshold counts: staleness 3 against a threshold of 3
                        // returns true.
                        if (staleness.toInt() >= d) {
                            true
                        } else {
                            false
                        }
                    }
                } else {
                    true
                }
            } else {
                if (updateType != 0) {
                    return false
                }
                true
            }
        }

        /**
         * Nullable static holder for a SharedHelper, initially null.
         */
        @JvmField
        var instance:
                SharedHelper? = null

        @JvmStatic
        fun getCachedFloats(): FloatArray {
            // The first call creates a zero-filled table of 91 floats and stores it in
            // FloatTables.table; later calls return that same array, so changes by one caller are
            // seen by all.
            val cached: FloatArray? = FloatTables.table
            return cached ?: run {
                val floatArray = FloatArray(91)
                FloatTables.table = floatArray
                floatArray
            }
        }
    }

    constructor() {
        Lazies.of(ValueInitializer(7))
    }

    constructor(authenticationRepository: AuthRepository, kind: Int) {
        // kind picks the initial status of the created state flow: 15 for register, 16 for verify,
        // and any other value for login.
        when(kind) {
            15 -> StateFlowFactory.create(RegisterStatus.IDLE)
            16 -> StateFlowFactory.create(VerifyStatus.IDLE)
            else -> StateFlowFactory.create(LoginStatus.IDLE)
        }
    }

    constructor(kind: Int)

    override fun onSettingChanged(setting: Setting?, isEnabled: Boolean) {
    }

    override fun handleCorruption(ex: CorruptionException): Any? {
        // Rethrows instead of returning a replacement value, so the corruption failure reaches the
        // caller.
        throw ex
    }

    override fun canHandle(setting: Setting?): Boolean {
        return false
    }

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getSignatures(packageName: String): Array<Signature>? {
        // Uses the deprecated GET_SIGNATURES flag. getPackageInfo throws NameNotFoundException for
        // a package that is not installed, and the result may hold null signatures.
        val packageInfo = getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    fun CharSequence?.isWrappedSequence(): Boolean {
        // The safe cast yields null for a null receiver or any non-WrappedText, so only a
        // WrappedText returns true.
        return this as? WrappedText != null
    }

}
