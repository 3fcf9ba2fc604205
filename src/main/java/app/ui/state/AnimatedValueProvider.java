/*
 * Produces an interpolated value for a gallery image on each call, reading the current fraction
 * from a value source: type 0 blends the model's offset toward the gallery's target offset, and
 * any other type shrinks the model's size toward 0.
 */
package app.ui.state;

import app.core.ColorValue;
import app.core.FloatValue;
import app.core.ValueSource;

import app.geometry.OffsetMath;

import app.screen2.GalleryState;

import fashion.ui.model.TipsImageUiModel;

import app.ui.common.ComposeUtilsKt;

import kotlin.jvm.functions.Function0;

public final class AnimatedValueProvider implements Function0 {
    public final int type;
    public final GalleryState galleryState;
    public final ValueSource base;

    public AnimatedValueProvider(GalleryState galleryState, ValueSource valueSource, int type) {
        this.type = type;
        this.galleryState = galleryState;
        this.base = valueSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                GalleryState galleryState = this.galleryState;
                long offset = ((TipsImageUiModel) galleryState.uiModel.getValue()).offset;
                // The fraction is read fresh on each call and must be a Number; at 0.5, for
                // instance, the result asks for the point halfway between the model's offset and
                // the target offset.
                float fraction = ((Number) this.base.getValue()).floatValue();
                long lerped = OffsetMath.lerp(offset, galleryState.targetOffset, fraction);
                return new FloatValue(lerped);
            }
            default: {
                float size = ComposeUtilsKt.lerp(((TipsImageUiModel) this.galleryState.uiModel.getValue()).size, 0, ((Number) this.base.getValue()).floatValue());
                return new ColorValue(size);
            }
        }
    }
}
