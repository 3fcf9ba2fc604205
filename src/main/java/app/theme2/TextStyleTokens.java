/*
 * Holds one static composition local whose default value comes from p_2(8); it is created once,
 * when the class initializes.
 */
package app.theme2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import eg.p_2;

public abstract class TextStyleTokens {
    public static final ProvidableCompositionLocal local;

    static {
        p_2 p_2Var = new p_2(8);
        local = CompositionLocalKt.staticCompositionLocalOf(p_2Var);
    }
}
