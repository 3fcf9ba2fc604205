/*
 * Creates the resourceTokens composition local and builds iconMap, a FontFamily from ten font
 * resources: five x_2 constants, each paired once with 0 and once with 1.
 */
package app.theme2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.runtime.CompositionLocalKt;
import D1.x_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import eg.p_2;

import kotlin.collections.w_2;

public abstract class ResourceMap {
    public static final ProvidableCompositionLocal resourceTokens;
    public static final androidx.compose.ui.text.font.FontFamily iconMap;

    static {
        resourceTokens = CompositionLocalKt.staticCompositionLocalOf(new p_2(11));
        // The array length is fixed at ten, so adding a font means growing it; otherwise the store
        // throws ArrayIndexOutOfBoundsException.
        Font[] fonts = new Font[10];
        fonts[0] = Ld.b_2.i(2131296260, x_2.e, 0);
        fonts[1] = Ld.b_2.i(2131296261, x_2.e, 1);
        fonts[2] = Ld.b_2.i(2131296264, x_2.f, 0);
        fonts[3] = Ld.b_2.i(2131296265, x_2.f, 1);
        fonts[4] = Ld.b_2.i(2131296262, x_2.i, 0);
        fonts[5] = Ld.b_2.i(2131296263, x_2.i, 1);
        fonts[6] = Ld.b_2.i(2131296258, x_2.v, 0);
        fonts[7] = Ld.b_2.i(2131296259, x_2.v, 1);
        fonts[8] = Ld.b_2.i(2131296256, x_2.w, 0);
        fonts[9] = Ld.b_2.i(2131296257, x_2.w, 1);
        // TypographyScale reads iconMap for every style, so reading it triggers this static block,
        // which builds the family before any TypographyScale style.
        iconMap = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(w_2.b(fonts));
    }
}
