/*
 * Either returns its stored ActivityResultLauncher, or calls launchPicker with a new kind-0
 * callback that wraps the same launcher.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;
import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda callback that retrieves and returns a contained holder object.

public final class HolderCallback implements Function0 {
    public final int kind;

    public final ActivityResultLauncher launcher;

    public HolderCallback(ActivityResultLauncher pickerLauncher, int i10) {
        this.kind = i10;
        this.launcher = pickerLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.launcher;
            default:
                // A kind-0 instance is built here, so calling it returns this launcher instead of
                // re-entering this branch.
                UiHelpers.launchPicker(new HolderCallback(this.launcher, 0));
                return Unit.INSTANCE;
        }
    }
}
