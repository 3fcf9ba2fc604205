/*
 * A Function0 that opens a link through UiHelpers with the stored navigator and context. Kind 0
 * opens the contact link, and any other kind, such as 1 or -5, opens the support link; both return
 * Unit.
 */
package app.billing3;

import app.navigation.AppNavigator;
import app.dispatch2.UiHelpers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupAction implements Function0 {
    public final int kind;
    public final AppNavigator settings;
    public final Context context;

    public StartupAction(AppNavigator settings, Context context, int kind) {
        
        this.kind = kind;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                UiHelpers.openContactLink(settings, context);
                return Unit.INSTANCE;
            default:
                UiHelpers.openSupportLink(settings, context);
                return Unit.INSTANCE;
        }
    }
}
