package app.signin;

import androidx.compose.runtime.DisposableEffectResult;

import app.task.runner.TaskRunner;

import app.task.Task;

/**
 * Dispose handler that runs the captured task when the effect is disposed. Both classId branches
 * do the same thing.
 */
public final class ActionRunner implements DisposableEffectResult {
    public final int classId;
    public final Task task;

    public ActionRunner(TaskRunner taskRunner, Task task, int i) {
        this.classId = i;
        this.task = task;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.classId) {
            case 0:
                TaskRunner.runTask(this.task);
                return;
            default:
                TaskRunner.runTask(this.task);
                return;
        }
    }
}
