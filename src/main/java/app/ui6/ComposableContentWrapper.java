/*
 * Composable content function that calls one of four screen functions, chosen by kind, with
 * arguments it captured. invoke takes the Composer from the runtime and passes E0.d_2.X of the
 * captured changed value with bit 0 set. The fields are typed Object so one class can serve every
 * kind. Each case casts them back to the types its function needs, so whoever constructs the
 * object must store matching types for the kind chosen, or the cast throws ClassCastException.
 */
package app.ui6;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;

import androidx.paging.compose.LazyPagingItems;

import app.ui.helpers.UiHelpers;

import app.generate.ShareContent;

import app.generation.viewmodel.GenerationViewModel;

import app.categories3.CategoriesScreenKt;

import categories2.CategoriesViewModel;

import app.gallery4.ImageScreenKt;

import app.events.ScrollEvent;

import app.navigation.Navigator;

import app.pager.PagerContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import pe.i_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class ComposableContentWrapper implements Function2 {
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changed;
    public final int kind;

    /**
     * The general constructor takes its parameters in the order receiver, arg1, arg3, arg2, so
     * callers pass arg3 before arg2.
     */
    public ComposableContentWrapper(Object receiver, Object arg1, Object arg3, Object arg2, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * Always kind 1. The LazyListState goes to arg2 and the list to arg3, matching the casts in
     * case 1.
     */
    public ComposableContentWrapper(Modifier modifier, PagerState pagerState, LazyListState contentPadding, SnapshotStateList itemList, int changed) {
        this.kind = 1;
        this.receiver = modifier;
        this.arg1 = pagerState;
        this.arg2 = contentPadding;
        this.arg3 = itemList;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 expects a Modifier receiver, ShareContent in arg1, a LazyGridState in arg2
            // and a SnapshotStateList in arg3.
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets bit 0 before E0.d_2.X is applied; for example, 6 becomes 7.
                int changedFlags = E0.d_2.X(this.changed | 1);
                SnapshotStateList itemList = (SnapshotStateList) this.arg3;
                LazyGridState contentPadding = (LazyGridState) this.arg2;
                UiHelpers.renderGenerationsSheet((Modifier) this.receiver, (ShareContent) this.arg1, itemList, contentPadding, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = E0.d_2.X(this.changed | 1);
                LazyListState padding = (LazyListState) this.arg2;
                SnapshotStateList itemList2 = (SnapshotStateList) this.arg3;
                PagerContentKt.PagerContent((Modifier) this.receiver, (PagerState) this.arg1, padding, itemList2, composer2, changedFlags2);
                return Unit.INSTANCE;
            // Kind 2 expects a Navigator receiver and a CategoriesViewModel in arg1, and passes
            // arg3 and then arg2 as the two i_2 actions.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = E0.d_2.X(this.changed | 1);
                Navigator navigator = (Navigator) this.receiver;
                i_2 firstAction = (i_2) this.arg3;
                i_2 secondAction = (i_2) this.arg2;
                CategoriesScreenKt.CategoriesScreen(navigator, (CategoriesViewModel) this.arg1, firstAction, secondAction, composer3, changedFlags3);
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 shows the image screen: GenerationViewModel receiver,
            // ScrollEvent in arg1, LazyPagingItems in arg3 and Function0 in arg2.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = E0.d_2.X(this.changed | 1);
                ScrollEvent scrollEvent = (ScrollEvent) this.arg1;
                LazyPagingItems pagingItems = (LazyPagingItems) this.arg3;
                Function0 function0 = (Function0) this.arg2;
                ImageScreenKt.ImageScreen((GenerationViewModel) this.receiver, scrollEvent, pagingItems, function0, composer4, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
