/*
 * Puts three Compose content bodies into one Function2 chosen by an int. The shared instances are
 * wrapped as ComposableLambda values elsewhere: INSTANCE_0 in SingleLambdaHolder, INSTANCE_1 in
 * QuadLambdaHolderA and INSTANCE_2 in QuadLambdaHolderB. invoke gets the Composer and a
 * changed-flags Number. Each branch either skips its group or emits one composable, and then
 * returns Unit.
 */
package app.account;

import androidx.compose.runtime.Composer;

import app.analytics.flush.AppUtils;
import app.analytics.flush.ComposeHelpers;

import app.auth.jwk.AsyncImageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas; the variant picks which content is drawn.
public final class ComposeLambdaFactory implements Function2 {
    public static final ComposeLambdaFactory INSTANCE_0 = new ComposeLambdaFactory(0);
    public static final ComposeLambdaFactory INSTANCE_1 = new ComposeLambdaFactory(1);
    public static final ComposeLambdaFactory INSTANCE_2 = new ComposeLambdaFactory(2);
    public final int variant;

    public ComposeLambdaFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping. For example, 6 & 3 = 2, so it skips if skipping is true. 7
                // & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AsyncImageComposables.LoadingIndicator(androidx.compose.foundation.layout.c_2.c, 0.0f, 0L, 0L, null, composer, 6, 30);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppUtils.Divider(0, composer2);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so INSTANCE_2 and any other number draw
            // the vertical spacer.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeHelpers.VerticalSpacer(0, composer3);
                }
                return Unit.INSTANCE;
        }
    }
}
