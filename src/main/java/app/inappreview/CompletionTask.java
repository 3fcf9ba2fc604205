/*
 * A Runnable base class whose run calls execute and passes any thrown Exception to its
 * TaskCompletionSource through trySetException.
 */
package app.inappreview;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletionTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public CompletionTask(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute();

    /**
     * With no source, exceptions from execute are caught and dropped. Errors are not caught and
     * still propagate out of run.
     */
    public CompletionTask() {
        this.completionSource = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
