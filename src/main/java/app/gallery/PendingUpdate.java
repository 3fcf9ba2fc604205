/*
 * Immutable record of one queued update. It holds whether the update applies, the state that
 * receives the snapshot bitmap, the layer to clear and the slot whose layer is released.
 */
package app.gallery;

import app.bridge.Layer;
import app.bridge.Slot;
import androidx.compose.runtime.MutableState;

public final class PendingUpdate {
    public final Slot effect;
    public final boolean visible;
    public final MutableState source;
    public final Layer layer;

    public PendingUpdate(boolean visible, MutableState mutableState, Layer layer, Slot slot) {
        this.visible = visible;
        this.source = mutableState;
        this.layer = layer;
        this.effect = slot;
    }
}
