/*
 * Restart lambda that calls UiHelpers.ImagePreview again with the captured max width, max height
 * and Image2. The saved $$changed flags get bit 0 set and pass through E0.d_2.X; the incoming int
 * is unboxed and discarded, and Unit is returned.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import app.image.model.Image2;

import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredTextComposable implements Function2 {
    public final Image2 $input;
    public final float $maxHeight;
    public final float $maxWidth;
    public final int $$changed;

    public ColoredTextComposable(float f, float f2, Image2 image2, int i) {
        this.$maxWidth = f;
        this.$maxHeight = f2;
        this.$input = image2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Image2 image2 = this.$input;
        int changedInstance = E0.d_2.X(this.$$changed | 1);
        UiHelpers.ImagePreview(this.$maxWidth, this.$maxHeight, image2, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
