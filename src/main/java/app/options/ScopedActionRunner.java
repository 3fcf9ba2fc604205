/*
 * A no-argument function that asks for notification permission through
 * UiHelpers.requestNotificationPermission. It passes the stored permission checker (field
 * context), the analytics tracker (field request) and the coroutine scope (field continuation).
 * The id given at construction selects a switch branch, and every branch makes that same call and
 * returns Unit. The constructor takes the id as its last argument although the field comes first.
 */
package app.options;

import analytics.AnalyticsTracker;

import kotlinx.coroutines.CoroutineScope;
import app.flow5.SinglePermissionChecker;
import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedActionRunner implements Function0 {

    public final int id;
    public final AnalyticsTracker request;
    public final SinglePermissionChecker context;
    public final CoroutineScope continuation;

    public ScopedActionRunner(SinglePermissionChecker permissionChecker, AnalyticsTracker request, CoroutineScope itemFilter, int i) {
        this.id = i;
        this.context = permissionChecker;
        this.request = request;
        this.continuation = itemFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                CoroutineScope itemFilter = this.continuation;
                UiHelpers.requestNotificationPermission(this.context, this.request, itemFilter);
                return Unit.INSTANCE;
            default:
                CoroutineScope itemFilter2 = this.continuation;
                UiHelpers.requestNotificationPermission(this.context, this.request, itemFilter2);
                return Unit.INSTANCE;
        }
    }
}
