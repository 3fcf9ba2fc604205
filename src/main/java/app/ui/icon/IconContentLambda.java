/*
 * Composable lambda that loads the icon_previous_list_view drawable as a painter and passes it,
 * with ColorTokens.colorWhite, to Y0_2.b.
 */
package app.ui.icon;

import B0.Y0_2;

import androidx.compose.runtime.Composer;

import app.auth.jwk.AsyncImageComposables;
import app.theme2.ColorTokens;
import app.theme2.LocalContextValue;
import app.theme2.TextStyleTokens;

import com.zentenix.fashion.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of changedArg equal 2 and the composer is skipping. For
        // example, 6 & 3 is 2, so it skips, while 7 & 3 is 3, so it runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = AsyncImageComposables.painterResource(R.drawable.icon_previous_list_view, composer, 6);
            // tokens is read from the composition local and only null-checked. The tint comes from
            // the static colorWhite.
            ColorTokens tokens = (ColorTokens) (LocalContextValue) composer.consume(TextStyleTokens.local);
            tokens.getClass();
            Y0_2.b(painter, null, null, ColorTokens.colorWhite, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
