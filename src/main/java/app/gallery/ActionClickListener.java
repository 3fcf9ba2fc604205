/*
 * Click listener that flushes the shared UpdateQueue and then runs the stored action.
 */
package app.gallery;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0 action;
    public final UpdateQueue updateQueue;

    public ActionClickListener(UpdateQueue updateQueue, Function0 function0) {
        this.updateQueue = updateQueue;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // The queue is flushed before the action runs, never after.
        this.updateQueue.flush();
        this.action.invoke();
    }
}
