/*
 * Bundles a SwipeEvent, a Context and an AnalyticsTracker into a Function0 that opens a link
 * through UiHelpers and then records a NavigationEvent. Variant 0 pairs openContactLink with
 * OPEN_TERMS_OF_SERVICE. Any other variant pairs openSupportLink with OPEN_PRIVACY_POLICY.
 */
package app.account;

import android.content.Context;

import app.events.SwipeEvent;
import app.dispatch2.UiHelpers;

import analytics.AnalyticsTracker;

import analytics.events.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens a link from the settings and tracks it.
public final class ContextActionCallback implements Function0 {
    public final int variant;
    public final SwipeEvent settingsState;
    public final Context context;
    public final AnalyticsTracker resultCallback;

    public ContextActionCallback(SwipeEvent swipeEvent, Context context, AnalyticsTracker analyticsTracker, int i) {
        this.variant = i;
        this.settingsState = swipeEvent;
        this.context = context;
        this.resultCallback = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The link is opened before tracking, so if the open call throws, no event is
                // recorded.
                UiHelpers.openContactLink(this.settingsState, this.context);
                this.resultCallback.track(NavigationEvent.OPEN_TERMS_OF_SERVICE);
                return Unit.INSTANCE;
            default:
                UiHelpers.openSupportLink(this.settingsState, this.context);
                this.resultCallback.track(NavigationEvent.OPEN_PRIVACY_POLICY);
                return Unit.INSTANCE;
        }
    }
}
