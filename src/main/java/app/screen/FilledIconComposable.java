/*
 * Composable body that shows the captured Image2 over a filled area with a graphics layer derived
 * from the size. It remembers a GraphicLayerOffset built from the size, applies it to a fill
 * modifier through androidx.compose.ui.graphics.a_2.a, then builds a Coil ImageRequest from the
 * image and the local Android Context and hands both, with the sky color token, to q_2.b.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.image.model.Image2;

import app.theme2.ColorTokens;
import app.theme2.LocalContextValue;
import app.theme2.TextStyleTokens;

import app.ui.common.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.q_2;

public final class FilledIconComposable implements Function2 {
    public final float $size;
    public final Image2 $source;

    public FilledIconComposable(float f, Image2 image2) {
        this.$size = f;
        this.$source = image2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two change bits equal 2 and the composer allows skipping;
        // otherwise everything below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            // The fixed-key replace group keeps this remembered slot in a stable position across
            // recompositions.
            composer.startReplaceGroup(-1951948409);
            float f = this.$size;
            boolean changedInstance = composer.changed(f);
            Object rememberedValue = composer.rememberedValue();
            // The layer lambda is rebuilt only when the size differs from the last composition or
            // nothing was remembered yet; otherwise the earlier instance is reused, keeping the
            // modifier's input equal between passes.
            if (changedInstance || rememberedValue == E0.k_2.a) {
                rememberedValue = new GraphicLayerOffset(1, f);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier2GraphicsLayer = androidx.compose.ui.graphics.a_2.a(fillElement, function1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            coil.request.ImageRequest imageRequest = ComposeUtilsKt.createImageRequest(this.$source, context);
            ((ColorTokens) (LocalContextValue) composer.consume(TextStyleTokens.local)).getClass();
            long jColorSky = ColorTokens.colorSky;
            q_2.b(imageRequest, null, modifier2GraphicsLayer, new c1.b_2(jColorSky), null, composer, 48, 64496);
        }
        return Unit.INSTANCE;
    }
}
