/*
 * Handles bring-into-view by asking the View that p1.f_2.x gives for owner to show a rectangle on
 * screen. The local rect from function0 is shifted by the offset that coordinates.S(0L) returns.
 * If the rect is null, nothing is requested. The method always returns Unit at once and never
 * suspends.
 */
package app.bringintoview;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p1.X_2;
import p1.m_2;

public final class BringIntoViewResponder implements BringIntoViewSpec {
    public final m_2 owner;

    public BringIntoViewResponder(m_2 layoutNode) {
        this.owner = layoutNode;
    }

    @Override
    public final Object bringIntoView(X_2 coordinates, Function0 function0, lf.c_2 continuation) {
        View view = p1.f_2.x(this.owner);
        long localToRoot = coordinates.S(0L);
        androidx.compose.ui.geometry.Rect localRect = (androidx.compose.ui.geometry.Rect) function0.invoke();
        androidx.compose.ui.geometry.Rect translated = null;
        if (localRect != null) {
            translated = localRect.h(localToRoot);
        }
        if (translated != null) {
            // The int casts drop the fraction of each edge, so 10.7 becomes 10. Passing false lets
            // the view scroll without the immediate flag.
            view.requestRectangleOnScreen(new Rect((int) translated.a_3, (int) translated.b, (int) translated.c, (int) translated.d), false);
        }
        return Unit.INSTANCE;
    }
}
