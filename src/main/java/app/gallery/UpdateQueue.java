/*
 * On flush, applies each visible pending update in turn. It takes the slot's snapshot bitmap and
 * redraws it through the transform when one has a matrix, then writes the result into the update's
 * MutableState. Next it clears and releases the update's layer, releases the slot's layer and
 * marks the slot inactive. Hidden updates and slots without a layer are passed over, and flush
 * removes no entries.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import app.analytics.flush.ComposeHelpers;
import app.bridge.Handle;
import app.bridge.Layer;
import app.bridge.Slot;
import app.bridge.Snapshot;
import app.bridge.Transform;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

public final class UpdateQueue {
    public final ArrayList pending = new ArrayList();

    public final void flush() {
        ArrayList updates = this.pending;
        // The size is read once, so entries added during the loop are not visited in this pass.
        int size = updates.size();
        for (int i = 0; i < size; i++) {
            PendingUpdate update = (PendingUpdate) updates.get(i);
            if (!update.visible) {
                continue;
            }
            Slot bm = update.effect;
            bm.getClass();
            ComposeHelpers.assertMainThread();
            // A slot whose layer is null is skipped, which is the case after an earlier flush has
            // set it to null.
            if (bm.layer != null) {
                ComposeHelpers.assertMainThread();
                Snapshot bm2 = bm.snapshot;
                // Stays null when there is no snapshot or no bitmap, and null is then written to
                // the state.
                Bitmap snapshotBitmap = null;
                if (bm2 != null) {
                    Bitmap bitmap = bm2.bitmap();
                    if (bitmap != null) {
                        snapshotBitmap = bitmap;
                        View view = bm2.view;
                        Size size2 = new Size(view.getWidth(), view.getHeight());
                        int direction = view.getLayoutDirection();
                        Transform cameraControls = bm2.transform;
                        if (cameraControls.hasMatrix()) {
                            // Redraw the snapshot through the transform into a bitmap of the view's size.
                            Matrix matrix = cameraControls.matrix();
                            RectF cropRect = cameraControls.bounds(size2, direction);
                            Bitmap bitmap2 = Bitmap.createBitmap(size2.getWidth(), size2.getHeight(), bitmap.getConfig());
                            Canvas canvas = new Canvas(bitmap2);
                            Matrix cache = new Matrix();
                            cache.postConcat(matrix);
                            // Scales from the transform's bitmap size to the crop rect, then moves
                            // to the rect's top-left; for example, a 200-wide bitmap drawn into a
                            // 100-wide rect is scaled by 0.5.
                            cache.postScale(cropRect.width() / cameraControls.bitmap.getWidth(), cropRect.height() / cameraControls.bitmap.getHeight());
                            cache.postTranslate(cropRect.left, cropRect.top);
                            // Paint flag 7 combines the anti-alias, bitmap filter and dither
                            // flags.
                            canvas.drawBitmap(bitmap, cache, new Paint(7));
                            snapshotBitmap = bitmap2;
                        }
                    }
                }
                MutableState layout = update.source;
                layout.setValue(snapshotBitmap);
                Layer layer2 = update.layer;
                layer2.getClass();
                ComposeHelpers.assertMainThread();
                layer2.target = null;
                layer2.overlay = null;
                Handle photo = layer2.handle;
                if (photo != null) {
                    photo.controller.release();
                }
                ComposeHelpers.assertMainThread();
                Layer layer3 = bm.layer;
                if (layer3 != null) {
                    layer3.release();
                }
                bm.layer = null;
                bm.setActive(false);
            }
        }
    }
}
