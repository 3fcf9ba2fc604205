/*
 * Zero-argument callback that passes an image list to one of two ShareContent callbacks, chosen by
 * actionId.
 */
package app.ui6;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.generate.ShareContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

    public final int actionId;
    public final ShareContent owner;
    /**
     * The same list object goes to whichever callback is chosen.
     */
    public final SnapshotStateList argument;

    public ActionRunner(ShareContent owner, SnapshotStateList imagePath, int id) {
        this.actionId = id;
        this.owner = owner;
        this.argument = imagePath;
    }

    @Override
    public final Object invoke() {
        // Only actionId 0 saves the photos. Every other value, not just 1, shares them.
        switch (actionId) {
            case 0:
                this.owner.getOnSavePhotos().invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.owner.getOnSharePhotos().invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
