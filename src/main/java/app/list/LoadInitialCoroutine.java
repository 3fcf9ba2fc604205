/*
 * Coroutine body that records one analytics event: when run, it tracks
 * AppEvent.VIEW_GENERATED_IMAGE through the AnalyticsTracker with a MapFiller built from the pager
 * state and the value 1. invoke builds a fresh copy through create with the given continuation and
 * runs its invokeSuspend at once with Unit.
 */
package app.list;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsTracker;

import analytics.events.AppEvent;

import app.gallery.flow.MapFiller;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lf.j_2;

public final class LoadInitialCoroutine extends j_2 implements Function2<Object, Object, Object> {
    public final AnalyticsTracker $api;
    public final PagerState $listState;

    public LoadInitialCoroutine(AnalyticsTracker analyticsTracker, PagerState pagerState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$api = analyticsTracker;
        this.$listState = pagerState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a new instance, which keeps each run's continuation separate while
        // sharing the same tracker and pager state.
        return new LoadInitialCoroutine(this.$api, this.$listState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInitialCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is fetched but never returned, so the body finishes in one pass
        // without suspending.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        this.$api.trackWithMap(AppEvent.VIEW_GENERATED_IMAGE, new MapFiller(this.$listState, 1));
        return Unit.INSTANCE;
    }
}
