/*
 * Coroutine body that watches a paged list's append load state and publishes each newly appended
 * block of items as a PageSpan. While an append is loading, it records the current snapshot size
 * in pageSize. Once appending is idle, any items past that recorded size are sliced out and
 * written to sink with their first and last indices, and the recorded size moves forward. create
 * and invoke follow the suspend-lambda shape: invoke builds a fresh copy bound to the given
 * continuation and runs it with Unit.
 */
package app.flow7;

import C.d_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import androidx.paging.LoadState;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;

import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lf.j_2;

public final class LoadStateCollector extends j_2 implements Function2<Object, Object, Object> {

    /**
     * Source of the snapshot list and of the append load state read on each run.
     */
    public final LazyPagingItems pagingItems;
    /**
     * Item count already published; it marks where the next slice starts.
     */
    public final MutableIntState pageSize;
    public final MutableState sink;

    public LoadStateCollector(LazyPagingItems pagingItems, MutableIntState pageSize, MutableState sink, Continuation continuation) {
        super(2, continuation);
        this.pagingItems = pagingItems;
        this.pageSize = pageSize;
        this.sink = sink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStateCollector(this.pagingItems, this.pageSize, this.sink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.H(obj);
        LazyPagingItems items = this.pagingItems;
        // Only the append state is consulted; refresh and prepend states have no effect here.
        LoadState loadState = items.getLoadState().getAppend();
        if (loadState instanceof Loading) {
            // Recording the size while loading marks where the coming batch begins, so the later
            // idle pass slices only the new tail.
            this.pageSize.setIntValue(items.getItemSnapshotList().size());
        } else if (loadState instanceof NotLoading) {
            int count = items.getItemSnapshotList().size();
            // Publish only the items added since the last recorded count.
            if (count > this.pageSize.getIntValue()) {
                int start = this.pageSize.getIntValue();
                List list = items.getItemSnapshotList().getItems().subList(start, count);
                MutableState state = this.sink;
                // Example: with a mark of 20 and a snapshot of 30 this publishes PageSpan(20, 29,
                // items 20 to 29), so the end index is inclusive.
                state.setValue(new PageSpan(start, count - 1, list));
                // Moving the mark forward stops the same items from being published again on the
                // next run.
                this.pageSize.setIntValue(items.getItemSnapshotList().size());
            }
        }
        return Unit.INSTANCE;
    }
}
