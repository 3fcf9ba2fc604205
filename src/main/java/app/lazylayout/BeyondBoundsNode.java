/*
 * Modifier node that holds a beyond-bounds state; its hook l returns the node itself.
 */
package app.lazylayout;

public final class BeyondBoundsNode extends androidx.compose.ui.Modifier.Node implements p1.f0_2 {

    public i0.C_2 beyondBoundsState;

    @Override
    public final Object l(K1.b_2 scope, Object parentData) {
        return this;
    }
}
