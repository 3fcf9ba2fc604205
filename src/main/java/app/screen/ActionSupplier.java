/*
 * No-argument action chosen by an id: id 0 sends the app home through the held event, any other id
 * starts a feedback mail, and both return Unit.
 */
package app.screen;

import app.dispatch2.UiHelpers;

import app.events.CancelEvent;

import app.navigation4.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {
    public final int $r8$classId;
    public final CancelEvent this$0;

    public ActionSupplier(CancelEvent cancelEvent, int i) {
        this.$r8$classId = i;
        this.this$0 = cancelEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((NavigationHelper) this.this$0).navigateToHome();
                return Unit.INSTANCE;
            default:
                // Every other id opens a feedback mail from the helper's activity, then returns Unit.
                UiHelpers.sendFeedbackEmail(this.this$0.getDeps().getActivity());
                return Unit.INSTANCE;
        }
    }
}
