/*
 * Holds a layout's width, height and scroll position and exposes values derived from them.
 * scrollState is a mutable float seeded from scrollPosition; four derived states each wrap a
 * MeasureSupplier id reading width, height, scroll or the optional grid. A DragDeltaConsumer built
 * with this instance and a static saver built from two helper lambdas go with it.
 */
package app.screen;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;

import app.actions.ReducerFunction;
import app.util2.AppUtilsKt;

import app.navigation.NavigationLambda;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import ui.gesture.DragDeltaConsumer;

public final class ScreenLayoutState {
    public static final o3.j_2 saver = AppUtilsKt.createChannelFlow(new ReducerFunction(10), new NavigationLambda(6));
    public final DragDeltaConsumer flingHandler;
    public final int height;
    /**
     * Nullable; while it is null, the id-3 derived state held in pageCount stays false.
     */
    public LazyGridState pagerData;
    public final State pageCount;
    public final MutableFloatState scrollState;
    public final State visibleState;
    public final int width;
    public final State offsetState;
    public final State scrollFraction;

    public ScreenLayoutState(int width, int height, int scrollPosition) {
        this.width = width;
        this.height = height;
        this.scrollState = E0.d_2.K(scrollPosition);
        this.offsetState = E0.d_2.F(new MeasureSupplier(this, 0));
        this.scrollFraction = E0.d_2.F(new MeasureSupplier(this, 1));
        this.visibleState = E0.d_2.F(new MeasureSupplier(this, 2));
        this.flingHandler = new DragDeltaConsumer(this, 1);
        this.pageCount = E0.d_2.F(new MeasureSupplier(this, 3));
    }
}
