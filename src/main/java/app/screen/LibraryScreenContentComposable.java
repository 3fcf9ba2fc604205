package app.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.events.TapEvent;

import app.image.model.ImageWrapper;

import app.ui4.UiUtils;

/**
 * The kind of the merged ScreenContentComposable moved here from ScreenContentComposable.java
 * (whose kinds 0 and 1, the trend-info screen, build there): the default kind (the generation
 * screen's content lambda, Xb.n_2 kind 2), which shows UiUtils.GenerationStateContent (the name
 * the Java code gave it was GenerationResult).
 */
public final class LibraryScreenContentComposable implements Function2 {
    public final int $r8$classId;
    public final Object $account;
    public final Object $button;
    public final Object $maxWidth;
    public final Object $result;

    public LibraryScreenContentComposable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.$button = obj;
        this.$account = obj2;
        this.$maxWidth = obj3;
        this.$result = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The default id forwards its four values with flags 0.
                    UiUtils.INSTANCE.GenerationStateContent((Function0) this.$button, (Function0) this.$account, (ImageWrapper) this.$maxWidth, (TapEvent) this.$result, composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
