/*
 * Contract for nodes that answer a bring-into-view request.
 */
package app.bringintoview;

import kotlin.jvm.functions.Function0;

import p1.X_2;

public interface BringIntoViewSpec {
    Object bringIntoView(X_2 coordinates, Function0 function0, lf.c_2 continuation);
}
