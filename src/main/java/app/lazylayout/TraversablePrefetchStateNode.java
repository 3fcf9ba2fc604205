/*
 * Modifier node that holds prefetch state. Its o method returns one fixed string for every
 * instance, naming the node type.
 */
package app.lazylayout;

import p1.l0_2;

import app.lazylayout.W_2;

public final class TraversablePrefetchStateNode extends androidx.compose.ui.Modifier.Node implements l0_2 {

    public W_2 prefetchState;

    @Override
    public final Object o() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
