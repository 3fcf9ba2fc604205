package app.flow7;

import C.d_2;

import E0.c0_2;
import E0.g0_2;

import kotlinx.coroutines.CoroutineScope;

import L2.G_2;
import L2.H_2;
import L2.I_2;

import M2.c_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lf.j_2;

/**
 * Coroutine body run once per emission. It publishes newly appended paging items to sink as a
 * PageSpan.
 */
public final class LoadStateCollector extends j_2 implements Function2<Object, Object, Object> {

    public final c_2 pagingItems;
    public final g0_2 pageSize;
    public final c0_2 sink;

    public LoadStateCollector(c_2 pagingItems, g0_2 pageSize, c0_2 sink, Continuation continuation) {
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
        c_2 items = this.pagingItems;
        I_2 loadState = items.e().c;
        // On a G_2 state, the recorded count is reset to the current item count and nothing is
        // published.
        if (loadState instanceof G_2) {
            this.pageSize.g(items.d().b());
        } else if (loadState instanceof H_2) {
            int count = items.d().b();
            // Publish only the items added since the last recorded count.
            if (count > this.pageSize.f()) {
                int start = this.pageSize.f();
                // subList excludes count, while PageSpan takes the inclusive end count - 1.
                // Example: recorded 20 and now 30 publishes items 20 through 29.
                List list = items.d().d.subList(start, count);
                c0_2 state = this.sink;
                state.setValue(new PageSpan(start, count - 1, list));
                // Recording the new count after publishing keeps the next span from repeating
                // these items.
                this.pageSize.g(items.d().b());
            }
        }
        return Unit.INSTANCE;
    }
}
