/*
 * Decides what a click does for the current pager page. On page 0 or page 2 it either runs the
 * plain action or dispatches the item list through a DispatchLambda, depending on that page's look
 * count and the pro flag. Any other page does nothing. The DispatchLambda is built on each call
 * from the shared UpdateQueue, the tracker and the onDispatch callback.
 */
package app.gallery;

import analytics.AnalyticsTracker;
import app.actions.DispatchLambda;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.collections.immutable.ImmutableList;
import looks.UserLooks;
import settings.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {

    public final AnalyticsTracker tracker;
    public final Function1 onDispatch;
    public final UpdateQueue updateQueue;
    public final ImmutableList itemList;
    public final Function0 action;
    public final UserLooks firstPageLooks;
    public final Settings settings;
    public final UserLooks thirdPageLooks;
    public final PagerState pagerState;

    public ConditionalAction(
        PagerState pagerState,
        UserLooks userLooks,
        Settings settings,
        ImmutableList itemList,
        Function0 function0,
        UserLooks userLooks2,
        UpdateQueue updateQueue,
        AnalyticsTracker analyticsTracker,
        Function1 function1
    ) {
        this.pagerState = pagerState;
        this.firstPageLooks = userLooks;
        this.settings = settings;
        this.itemList = itemList;
        this.action = function0;
        this.thirdPageLooks = userLooks2;
        this.updateQueue = updateQueue;
        this.tracker = analyticsTracker;
        this.onDispatch = function1;
    }

    @Override
    public Object invoke() {
        AnalyticsTracker tracker = this.tracker;
        final Function1 onDispatch = this.onDispatch;
        final UpdateQueue queue = this.updateQueue;
        // Created on every call, even for pages where it is never invoked.
        final DispatchLambda function1 = new DispatchLambda(queue, tracker, onDispatch, 3);
        int currentPage = this.pagerState.getCurrentPage();
        boolean isPro = this.settings.isPro;
        ImmutableList itemList = this.itemList;
        final Function0 action = this.action;
        // Example: on page 1 neither branch applies, so the method returns Unit without running
        // anything.
        if (currentPage != 0) {
            if (currentPage == 2) {
                // On page 2, saved looks or a non-pro user run the action, and only a pro user
                // with zero looks gets the list dispatched.
                if (this.thirdPageLooks.getState().getCount() != 0 || !isPro) {
                    action.invoke();
                    return Unit.INSTANCE;
                }
                function1.invoke(itemList);
            }
            return Unit.INSTANCE;
        }
        // Page 0 uses the same rule against firstPageLooks: a count of 3 runs the action, while a
        // count of 0 with isPro true dispatches itemList.
        if (this.firstPageLooks.getState().getCount() != 0 || !isPro) {
            action.invoke();
            return Unit.INSTANCE;
        }
        function1.invoke(itemList);
        return Unit.INSTANCE;
    }

}
