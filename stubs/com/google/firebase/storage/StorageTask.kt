// Stand-in for firebase-storage's StorageTask, UploadTask, StreamDownloadTask and StorageException (not served): work run on a background thread.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.InputStream
import java.util.concurrent.Executor

class StorageException(val errorCode: Int, message: String) : Exception(message) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
        const val ERROR_CANCELED = -13040
    }
}

/** A task whose work runs once on the storage thread; every Task call goes to the completion source's task. */
abstract class StorageTask<T> internal constructor() : Task<T>() {
    internal val source = TaskCompletionSource<T>()
    private val task: Task<T> get() = source.task

    internal fun start(work: () -> T) {
        StorageReference.executor.execute {
            try {
                // If cancel ended the task first, this result is dropped, yet the work, such as a
                // file write, has already run; the library's cancel stops the transfer instead.
                source.trySetResult(work())
            } catch (e: Exception) {
                source.trySetException(e)
            }
        }
    }

    /** Ends the task as canceled when it has not finished yet. */
    fun cancel(): Boolean = source.trySetException(StorageException(StorageException.ERROR_CANCELED, "The operation was canceled."))

    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
    override fun isCanceled() = (task.exception as? StorageException)?.errorCode == StorageException.ERROR_CANCELED
    override fun getResult(): T = task.result
    override fun <X : Throwable> getResult(type: Class<X>): T = task.getResult(type)
    override fun getException(): Exception? = task.exception
    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>): Task<T> = apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> = apply { task.addOnFailureListener(executor, listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> = apply { task.addOnFailureListener(activity, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { task.addOnCompleteListener(listener) }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> = apply { task.addOnCompleteListener(executor, listener) }
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> = apply { task.addOnCompleteListener(activity, listener) }
    /**
     * Cancel fails the task with ERROR_CANCELED and never puts it in the canceled state, so these
     * listeners never run here; the library calls them when a task is canceled.
     */
    override fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = apply { task.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<T> = apply { task.addOnCanceledListener(executor, listener) }
    override fun <R> continueWith(continuation: Continuation<T, R>): Task<R> = task.continueWith(continuation)
    override fun <R> continueWith(executor: Executor, continuation: Continuation<T, R>): Task<R> = task.continueWith(executor, continuation)
    override fun <R> continueWithTask(continuation: Continuation<T, Task<R>>): Task<R> = task.continueWithTask(continuation)
    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> = task.continueWithTask(executor, continuation)
    override fun <R> onSuccessTask(continuation: SuccessContinuation<T, R>): Task<R> = task.onSuccessTask(continuation)
    override fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<T, R>): Task<R> = task.onSuccessTask(executor, continuation)

}

class UploadTask internal constructor() : StorageTask<UploadTask.TaskSnapshot>() {
    /**
     * Holds only the reference and the stored file's length, given once at the end; the library's
     * snapshot also carries the total byte count and metadata and reports progress along the way.
     */
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long)

    internal companion object {
        fun run(reference: StorageReference, work: () -> Long) =
            UploadTask().apply { start { TaskSnapshot(reference, work()) } }
    }
}

class StreamDownloadTask internal constructor() : StorageTask<StreamDownloadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val storage: StorageReference, val stream: InputStream)

    internal companion object {
        fun run(reference: StorageReference, open: () -> InputStream) =
            StreamDownloadTask().apply { start { TaskSnapshot(reference, open()) } }
    }
}
