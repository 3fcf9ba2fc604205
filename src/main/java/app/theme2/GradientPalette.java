/*
 * Builds four gradients once, at class initialization, from two-color lists; primary, surface and
 * tertiary go through Wd.a_2.r, while secondary is constructed directly with explicit start and
 * end points from a.a_2.j.
 */
package app.theme2;

import X0.C_2;
import X0.J_2;
import X0.t_2;

import java.util.List;

import kotlin.collections.B_2;

public final class GradientPalette {
    public static final GradientPalette instance = new GradientPalette();
    public static final C_2 primaryGradient;
    public static final C_2 secondaryGradient;
    public static final C_2 surfaceGradient;
    public static final C_2 tertiaryGradient;

    static {
        primaryGradient = Wd.a_2.r(B_2.k(new t_2[]{new t_2(J_2.d(4292542719L)), new t_2(J_2.d(4282384639L))}));
        List k = B_2.k(new t_2[]{new t_2(J_2.d(4282384639L)), new t_2(J_2.d(4289677012L))});

        long start = a.a_2.j(0.0f, 0.0f);
        long end = a.a_2.j(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        secondaryGradient = new C_2(k, null, start, end, 0);

        // Both stops pass the same literal, so this gradient has two equal color stops.
        surfaceGradient = Wd.a_2.r(B_2.k(new t_2[]{new t_2(J_2.d(4282384639L)), new t_2(J_2.d(4282384639L))}));
        tertiaryGradient = Wd.a_2.r(B_2.k(new t_2[]{new t_2(J_2.d(4293743193L)), new t_2(J_2.d(4294936345L))}));
    }

    /** The first gradient, for callers that read it from the provided palette. */
    public C_2 getPrimaryGradient() {
        // An instance getter over a static field, so every GradientPalette returns the same
        // gradient object.
        return primaryGradient;
    }
}
