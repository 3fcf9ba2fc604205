/*
 * Draws one image from a drawable resource, unless the composer reports that this group may be
 * skipped.
 */
package app.home;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeIconPainter implements Function2 {
    public static final HomeIconPainter instance = new HomeIconPainter();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip drawing when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null second argument leaves the image without a content description; the final
            // 124 is the defaults mask (binary 1111100), which marks the third through seventh
            // parameters as defaulted, so the nulls and 0.0f passed there are not the values used.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131230923, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
