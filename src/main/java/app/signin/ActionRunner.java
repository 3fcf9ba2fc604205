/*
 * Holds a CallbackManager and, when Compose disposes the effect that returned this object,
 * unregisters that manager from the shared LoginManager instance.
 */
package app.signin;

import androidx.compose.runtime.DisposableEffectResult;

import com.facebook.login.LoginManager;

import com.facebook.CallbackManager;

public final class ActionRunner implements DisposableEffectResult {
    public final int classId;
    public final CallbackManager task;

    public ActionRunner(LoginManager taskRunner, CallbackManager task, int i) {
        this.classId = i;
        this.task = task;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Both branches make the same unregister call, so the value of classId does not change
        // what dispose does.
        switch (this.classId) {
            case 0:
                LoginManager.getInstance().unregisterCallback(this.task);
                return;
            default:
                LoginManager.getInstance().unregisterCallback(this.task);
                return;
        }
    }
}
