/*
 * Stateless singleton composable that draws the back icon. Unless skipping is allowed, it loads a
 * fixed drawable resource through AsyncImageComposables.painterResource and hands it to Y0_2.b
 * with content description "Back" and the black color token.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import B0.Y0_2;

import app.auth.jwk.AsyncImageComposables;

import app.theme2.ComposeTokens;
import app.theme2.ColorTokens;
import app.theme2.AppIcons;
import app.theme2.LocalContextValue;
import app.theme2.TextStyleTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Work is skipped only when the low two bits of the change mask equal 2 and the composer
        // reports it may skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((AppIcons) composer.consume(ComposeTokens.elevation)).getClass();
            androidx.compose.ui.graphics.painter.Painter painterResource = AsyncImageComposables.painterResource(2131230855, composer, 6);
            ((ColorTokens) (LocalContextValue) composer.consume(TextStyleTokens.local)).getClass();
            Y0_2.b(painterResource, "Back", null, ColorTokens.colorBlack, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
