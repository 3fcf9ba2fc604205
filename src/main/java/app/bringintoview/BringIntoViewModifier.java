/*
 * Handles bring-into-view requests by launching a coroutine, and maps a child's local rect into
 * this node's coordinates. hasChanged starts false and only s sets it, so computeRequestedBounds
 * returns null until s has run at least once.
 */
package app.bringintoview;

import B0.D_2;

import Ff.H_2;

import androidx.compose.ui.Modifier;

import app.scroll.Scroller;
import app.ui.common.ComposeUtilsKt;
import app.util4.SharedHelper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import n1.r_2;

import p1.X_2;
import p1.l0_2;
import p1.v_2;

public final class BringIntoViewModifier extends Modifier.Node implements BringIntoViewSpec, v_2, l0_2 {
    public static final SharedHelper SAVER = new SharedHelper(0);
    public Scroller scroller;
    public boolean hasChanged;

    /**
     * Returns null unless node.Z and hasChanged are both true, coordinates.S0().Z is true, and
     * localRect yields a non-null rect. Otherwise it shifts that rect by the top-left of
     * ownCoordinates.k(it, false), packed into one long by packFloats.
     */
    public static final androidx.compose.ui.geometry.Rect computeRequestedBounds(BringIntoViewModifier node, X_2 coordinates, Function0 localRect) {
        X_2 it;
        boolean attached = node.Z;
        androidx.compose.ui.geometry.Rect resolvePackedFloats = null;
        if (attached && node.hasChanged) {
            X_2 ownCoordinates = p1.f_2.u(node);
            // Coordinates whose node is detached are ignored.
            if (!coordinates.S0().Z) {
                it = null;
            } else {
                it = coordinates;
            }
            if (it != null) {
                androidx.compose.ui.geometry.Rect requested = (androidx.compose.ui.geometry.Rect) localRect.invoke();
                if (requested != null) {
                    androidx.compose.ui.geometry.Rect childBounds = ownCoordinates.k(it, false);
                    long offset = ComposeUtilsKt.packFloats(childBounds.a_3, childBounds.b);
                    resolvePackedFloats = requested.h(offset);
                }
            }
        }
        return resolvePackedFloats;
    }

    @Override
    public final Object bringIntoView(X_2 coordinates, Function0 function0, lf.c_2 continuation) {
        D_2 request = new D_2(this, coordinates, function0);
        // The suspended marker is passed straight back so the caller suspends as well; any other
        // outcome becomes Unit.
        Object obj = H_2.k(new BringIntoViewLaunchCoroutine(this, coordinates, function0, request, null), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object o() {
        return SAVER;
    }

    @Override
    public final void s(r_2 coordinates) {
        // The coordinates argument is ignored; only the flag is set, and nothing shown clears it
        // again.
        this.hasChanged = true;
    }

    @Override
    public final boolean x0() {
        return false;
    }
}
