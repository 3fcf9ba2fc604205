/*
 * Renders the tab label at one index of a shared titles array, in the theme's label style and in
 * black, and skips the work when Compose reports nothing changed.
 */
package app.gallery;

import app.theme2.ColorTokens;
import app.theme2.TextStyleTokens;
import app.theme2.ResourceMap;
import app.theme2.TypographyScale;
import androidx.compose.runtime.Composer;
import compose.material.Text;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleText implements Function2 {

    public final String[] titles;
    public final int index;

    public TitleText(String[] strArr, int index) {
        this.titles = strArr;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        if ((((Number) num).intValue() & 3) != 2 || !composer2.getSkipping()) {
            // index must lie within titles, and TabRow builds one TitleText per element.
            String text = this.titles[this.index];
            TextStyle style = ((TypographyScale) composer2.consume(ResourceMap.resourceTokens)).getLabelStyle();
            ((ColorTokens) composer2.consume(TextStyleTokens.local)).getClass();
            Text.render(text, null, ColorTokens.colorBlack, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer2, 0, 3120, 55290);
        } else {
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
