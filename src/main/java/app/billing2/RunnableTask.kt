/*
 * Runs one of thirteen bodies chosen by kind, each casting target to a fixed type and working on
 * that object's fields: Room invalidation refresh, draining a sequential executor's queue,
 * delivering a LiveData pending value, running a Worker, auto-scroll animation frames, and small
 * UI or cleanup callbacks. Kinds 2 and 5 call drainQueue and collectInvalidatedTableIds, which
 * cast target the same way, so they are only valid for those kinds. Any kind outside 0 to 11 falls
 * to the AndroidComposeView body, so a mismatched target fails with a ClassCastException. Kind 8
 * reposts this same object each animation frame until its stop condition holds.
 */
package app.billing2

import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.DropDownListView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.executor.HandlerScheduledFuture
import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.ViewCompat
import androidx.core.widget.ListViewAutoScrollHelper
import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.work.Worker
import app.concurrent.FutureHolder
import app.data.ViewModelHelper
import app.database.SqlQuery
import app.holder.ListenerHolder

/**
 * Runnable whose body is selected by [kind]; [target] is the object the
 * selected body works on.
 */
@Suppress("UNCHECKED_CAST")
class RunnableTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /** Reads the ids of invalidated tables and resets their flags. */
    fun collectInvalidatedTableIds(): Set<Int> {
        // Only valid when target is an InvalidationTracker, which is the case when called from
        // kind 5 inside its write transaction.
        val tracker = target as InvalidationTracker
        val invalidatedTableIds = buildSet {
            tracker.database.query(
                SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 9),
                null,
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 of each flagged row is taken as a table id; the set collapses
                    // repeated ids, so two rows with id 3 yield {3}.
                    add(cursor.getInt(0))
                }
            }
        }
        // The cleanup statement runs only when at least one id was read, so an empty log costs no
        // write.
        if (invalidatedTableIds.isNotEmpty()) {
            // A null statement throws IllegalStateException here, which kind 5 catches and treats
            // as no invalidation; the requireNotNull below therefore never sees null.
            checkNotNull(tracker.cleanupStatement)
            val statement = requireNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /** Runs queued tasks until the queue is empty; state 4 means running, 1 idle. */
    fun drainQueue() {
        // Only valid when target is a SequentialExecutor; kind 2 calls it and resets the state if
        // an Error escapes.
        val executor = target as SequentialExecutor
        // The running state is claimed once per call, on the first pass through the lock, and
        // reused for every later task in the loop.
        var hasSetRunning = false
        var interrupted = false
        try {
            while (true) {
                val task = synchronized(executor.mQueue) {
                    if (!hasSetRunning) {
                        // If another worker already holds state 4, this call leaves at once and
                        // lets that worker drain the queue.
                        if (executor.mWorkerRunningState == 4) return
                        executor.mWorkerRunCount += 1L
                        executor.mWorkerRunningState = 4
                        hasSetRunning = true
                    }
                    // The empty check and the switch back to state 1 happen under the same lock as
                    // enqueuing, so a task added just after the poll sees state 1 and is not left
                    // stranded.
                    executor.mQueue.poll() ?: run {
                        executor.mWorkerRunningState = 1
                        return
                    }
                }
                // Thread.interrupted clears the flag before each task, so tasks run uninterrupted;
                // any interrupt seen is remembered and restored in the finally block.
                interrupted = interrupted or Thread.interrupted()
                try {
                    task.run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from one task is logged and the loop goes on to the next
                    // task; an Error is not caught here.
                    Logger.e("SequentialExecutor", "Exception while executing runnable $task", e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Marks the client disconnected, logs a connection error event and delivers the
                // same failure to the loader.
                val outer = target as ImageLoader
                outer.client.state = 0
                outer.client.service = null
                val failure = ConnectionError.FAILURE
                outer.client.logEvent(ConnectionErrorResult.create(24, 6, failure))
                outer.deliverResult(failure)
            }

            1 -> {
                val r = target as ViewModelHelper
                // getAndSet(null) lets only the first caller that still finds a completer remove
                // the scheduled future from the handler, so repeated runs do nothing.
                if ((r.future as HandlerScheduledFuture<*>).mCompleter.getAndSet(null) != null) {
                    (r.handler as Handler).removeCallbacks(r.future as HandlerScheduledFuture<*>)
                }
                return
            }

            2 -> {
                try {
                    // An Error thrown by a task skips drainQueue's reset, so state is forced back
                    // to 1 here before rethrowing, otherwise later runs would see 4 and never
                    // drain.
                    drainQueue()
                    return
                } catch (e: Error) {
                    val outer = target as SequentialExecutor
                    synchronized(outer.mQueue) { outer.mWorkerRunningState = 1 }
                    throw e
                }
            }

            3 -> {
                (target as FutureHolder).cancel(true)
                return
            }

            4 -> {
                val outer = target as ListenerHolder
                // Drops both references held by the holder.
                outer.callback = null
                outer.listener = null
                return
            }

            5 -> {
                val outer = target as InvalidationTracker
                // The read lock is held through the checks and the transaction; the early return
                // below still unlocks through the finally block.
                val readLock = outer.database.readWriteLock.readLock()
                readLock.lock()
                val invalidatedTableIds: Set<Int> = try {
                    // compareAndSet clears pendingRefresh, so only one of several queued refreshes
                    // goes on; the refresh is skipped when initialization fails or the database is
                    // already in a transaction.
                    if (!outer.ensureInitialization() ||
                        !outer.pendingRefresh.compareAndSet(true, false) ||
                        outer.database.inTransaction()
                    ) return
                    val writable = outer.database.openHelper.writableDatabase
                    // setTransactionSuccessful runs only after the ids are read and cleared, so a
                    // throw there leaves endTransaction to roll the cleanup back.
                    writable.beginTransactionNonExclusive()
                    try {
                        collectInvalidatedTableIds().also { writable.setTransactionSuccessful() }
                    } finally {
                        writable.endTransaction()
                    }
                } catch (e: IllegalStateException) {
                    // A closed or failing database yields an empty set, so no observer is
                    // notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } finally {
                    readLock.unlock()
                }
                // Observers are notified after the read lock is released, under the observer map's
                // own lock.
                if (invalidatedTableIds.isNotEmpty()) {
                    synchronized(outer.observerMap) {
                        outer.observerMap.forEach { (_, observer) ->
                            observer.notifyByTableInvalidStatus(invalidatedTableIds)
                        }
                    }
                }
            }

            6 -> {
                val outer = target as LiveData<Any?>
                // The pending value is taken and reset to NOT_SET in one locked step, and setValue
                // runs outside the lock.
                val work: Any? = synchronized(outer.mDataLock) {
                    outer.mPendingData.also { outer.mPendingData = LiveData.NOT_SET }
                }
                outer.setValue(work)
                return
            }

            7 -> {
                val worker = target as Worker
                try {
                    // Both the result and any Throwable, including Errors, end up on the worker's
                    // future.
                    val output = worker.doWork()
                    worker.mFuture.set(output)
                } catch (e: Throwable) {
                    worker.mFuture.setException(e)
                }
            }

            8 -> {
                val helper = target as ListViewAutoScrollHelper
                if (helper.mAnimating) {
                    val needsReset = helper.mNeedsReset
                    val e = helper.mScroller
                    // A reset restarts the scroller clock at the current time and sets mStopTime
                    // to -1, so the stop test below cannot pass until a stop time is set.
                    if (needsReset) {
                        helper.mNeedsReset = false
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        e.mStartTime = currentAnimationTimeMillis
                        e.mStopTime = -1L
                        e.mDeltaTime = currentAnimationTimeMillis
                        e.mStopValue = 0.5f
                    }
                    // Animation ends once the current time passes the stop time plus the
                    // ramp-down, or when shouldAnimate is false; no repost happens then.
                    if (e.mStopTime > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > e.mStopTime + e.mEffectiveRampDown ||
                        !helper.shouldAnimate()
                    ) {
                        helper.mAnimating = false
                    } else {
                        val needsCancel = helper.mNeedsCancel
                        val view = helper.mTarget
                        // A pending cancel sends the target view one event built with action 3 at
                        // the current uptime, then clears the flag so it is sent only once.
                        if (needsCancel) {
                            helper.mNeedsCancel = false
                            val u = SystemClock.uptimeMillis()
                            val e2 = MotionEvent.obtain(u, u, 3, 0.0f, 0.0f, 0)
                            view.onTouchEvent(e2)
                            e2.recycle()
                        }
                        // mDeltaTime of 0 means the scroller was never started.
                        if (e.mDeltaTime == 0L)
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val f2 = e.getValueAt(currentTime)
                        val elapsed = currentTime - e.mDeltaTime
                        e.mDeltaTime = currentTime
                        // The factor 4·f2 − 4·f2² peaks at 1 when f2 is 0.5 and is 0 at f2 0 or 1;
                        // with elapsed 16, f2 0.5 and mTargetVelocityY 2 the list scrolls by 32.
                        val r1 = (elapsed * (f2 * 4.0f + -4.0f * f2 * f2) * e.mTargetVelocityY).toInt()
                        helper.d0.scrollListBy(r1)
                        // Posting itself again drives the next frame with the same kind.
                        ViewCompat.postOnAnimation(view, this)
                    }
                }
            }

            9 -> {
                val outer = target as DropDownListView
                outer.mResolveHoverRunnable = null
                // The hover runnable reference is cleared before the drawable state is refreshed.
                outer.drawableStateChanged()
                return
            }

            10 -> {
                val outer = target as SearchView.SearchAutoComplete
                // The keyboard is requested only while a request is pending, and the flag is
                // cleared after, so a second run does nothing.
                if (outer.mHasPendingShowSoftInputRequest) {
                    val inputManager = outer.context.getSystemService("input_method") as InputMethodManager
                    inputManager.showSoftInput(outer, 0)
                    outer.mHasPendingShowSoftInputRequest = false
                }
                return
            }

            11 -> {
                val outer = target as Toolbar
                val menuView = outer.mMenuView
                if (menuView != null) {
                    // Nothing happens when either the menu view or its presenter is null.
                    menuView.mPresenter?.showOverflowMenu()
                }
            }

            else -> {
                val outer = target as AndroidComposeView
                // Removing this runnable first drops any other pending post of it, so one
                // simulated event is sent per run.
                outer.removeCallbacks(this)
                val pe = outer.previousMotionEvent
                if (pe != null) {
                    // Tool type 3 is a mouse.
                    val wasMouseEvent = pe.getToolType(0) == 3
                    val actionMasked = pe.actionMasked
                    // A mouse event is resent unless its action was 10 or 1; any other tool unless
                    // its action was 1.
                    val resend =
                        if (wasMouseEvent) actionMasked != 10 && actionMasked != 1
                        else actionMasked != 1
                    if (resend) {
                        // Actions 7 and 9 are resent as 7, all others as 2; for example a previous
                        // action 0 becomes 2.
                        val newAction = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        outer.sendSimulatedEvent(pe, newAction, outer.relayoutTime, false)
                    }
                }
            }
        }
    }
}
