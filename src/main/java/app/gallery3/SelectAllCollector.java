/*
 * Coroutine body that copies the current page list into an ItemCache when a selection state holds
 * ALL_IS_SELECTED. create rebuilds the body with the same three captured references and the new
 * continuation, and invoke builds it and runs invokeSuspend at once. The body reads both states
 * once on each run and returns Unit without suspending.
 */
package app.gallery3;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch2.UiHelpers;
import app.flow7.PageSpan;
import app.items.ItemCache;
import app.items.SelectionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When "Select All" is chosen, populate presenter with all data.
 */
public final class SelectAllCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a SelectionState value, which is compared by identity with ALL_IS_SELECTED.
     */
    public final MutableState selected;
    public final ItemCache presenter;
    /**
     * Must hold a PageSpan whenever the first state is ALL_IS_SELECTED. Any other type makes the
     * cast throw ClassCastException, and null makes the read of pages throw NullPointerException.
     */
    public final MutableState selection;

    public SelectAllCollector(MutableState std, ItemCache itemCache1, MutableState selectionState,
                              Continuation continuation) {
        super(2, continuation);
        this.selected = std;
        this.presenter = itemCache1;
        this.selection = selectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MutableState selectionState = this.selection;
        return new SelectAllCollector(this.selected, this.presenter, selectionState, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        Continuation continuation = (Continuation) continuation2;
        return ((SelectAllCollector) create((CoroutineScope) coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(obj);

        MutableState item = this.selected;
        Object state = item.getValue();
        // Any other value, null included, leaves the cache as it is.
        if (state == SelectionState.ALL_IS_SELECTED) {
            MutableState std = this.selection;
            Object itemRecord = std.getValue();
            PageSpan span = (PageSpan) itemRecord;
            List selectedItems = span.pages;

            ItemCache customState = this.presenter;
            customState.replaceItems(selectedItems);
        }
        return Unit.INSTANCE;
    }
}
