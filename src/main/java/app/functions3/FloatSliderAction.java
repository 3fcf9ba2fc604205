/*
 * Callback taking two Floats, two t_2 values, a Composer and an Integer.
 */
package app.functions3;

import androidx.compose.runtime.Composer;

import X0.t_2;

public interface FloatSliderAction extends gf.g_2 {
    Object onChange(Float f, t_2 colorKt, t_2 colorKt2, Float f2, Composer composer, Integer num);
}
