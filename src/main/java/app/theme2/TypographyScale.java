/*
 * Builds fourteen text styles in the constructor, each from one M_2Kt.M_2 call that uses
 * ResourceMap.iconMap as the font family, and exposes them through fields and through getters.
 * Several getters alias the same style under different names, so changing the field behind an
 * alias changes what every one of those getters returns.
 */
package app.theme2;

import androidx.compose.ui.text.font.FontFamily;
import D1.t_2;
import D1.x_2;

import androidx.compose.ui.text.TextStyle;
import y1.M_2Kt;

public final class TypographyScale {
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle caption;
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;

    public TypographyScale() {
        androidx.compose.ui.text.font.FontWeight x_2Var = x_2.W;
        FontFamily interface1 = ResourceMap.iconMap;
        M_2Kt.M_2(0L, Ld.b_2.H(50), x_2Var, new t_2(1), interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(55), 16645969);
        M_2Kt.M_2(0L, Ld.b_2.H(34), x_2Var, new t_2(1), interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(30), 16645969);
        // Whole values go through Ld.b_2.H with an int, and fractional ones go through Ld.b_2.G
        // with a double, as 38.67 does here.
        this.displayLarge = M_2Kt.M_2(0L, Ld.b_2.H(32), x_2.v, null, interface1, Ld.b_2.F(-0.02), 0, Ld.b_2.G(38.67), 16645977);
        this.displayMedium = M_2Kt.M_2(0L, Ld.b_2.H(24), x_2.v, null, interface1, Ld.b_2.F(-0.02), 0, Ld.b_2.H(29), 16645977);
        // headlineSmall and headlineMedium share every argument except the x_2 constant passed
        // third.
        this.headlineSmall = M_2Kt.M_2(0L, Ld.b_2.H(20), x_2.i, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(24.17), 16645977);
        this.headlineMedium = M_2Kt.M_2(0L, Ld.b_2.H(20), x_2.f, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(24.17), 16645977);
        this.titleLarge = M_2Kt.M_2(0L, Ld.b_2.H(18), x_2.i, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(21.75), 16645977);
        this.titleMedium = M_2Kt.M_2(0L, Ld.b_2.H(16), x_2.i, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(22), 16645977);
        this.titleSmall = M_2Kt.M_2(0L, Ld.b_2.H(14), x_2.i, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(18), 16645977);
        // The four calls that pass 0L as the sixth argument also pass 16646105 last, while each
        // other field assignment passes Ld.b_2.F sixth and 16645977 last.
        this.labelLarge = M_2Kt.M_2(0L, Ld.b_2.H(12), x_2.v, null, interface1, 0L, 0, Ld.b_2.G(14.5), 16646105);
        this.bodySmall = M_2Kt.M_2(0L, Ld.b_2.H(10), x_2.i, null, interface1, 0L, 0, Ld.b_2.G(12.08), 16646105);
        this.bodyLarge = M_2Kt.M_2(0L, Ld.b_2.H(14), x_2.f, null, interface1, 0L, 0, Ld.b_2.H(20), 16646105);
        this.bodyMedium = M_2Kt.M_2(0L, Ld.b_2.H(12), x_2.f, null, interface1, 0L, 0, Ld.b_2.H(16), 16646105);
        // labelMedium is set after bodyMedium, out of declaration order; the order changes no
        // result, because each call reads only iconMap and constants.
        this.labelMedium = M_2Kt.M_2(0L, Ld.b_2.H(17), x_2.i, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(20.54), 16645977);
        this.labelSmall = M_2Kt.M_2(0L, Ld.b_2.H(11), x_2.v, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.G(13.29), 16645977);
        this.caption = M_2Kt.M_2(0L, Ld.b_2.H(14), x_2.i, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.G(16.92), 16645977);
    }

    // The styles under the other names that callers read.
    public TextStyle getHeadline() { return headlineSmall; }
    /**
     * getHeadline and getHeading both return headlineSmall, and headlineMedium, bodySmall,
     * labelMedium, labelSmall and caption have no getter, so they are reachable only through their
     * fields.
     */
    public TextStyle getHeading() { return headlineSmall; }
    public TextStyle getTitle() { return titleLarge; }
    public TextStyle getTitleStyle() { return titleMedium; }
    public TextStyle getSubtitle() { return titleSmall; }
    public TextStyle getBody() { return bodyLarge; }
    /**
     * getLinkStyle shares bodyLarge with getBody and getJ, so link text cannot be styled apart
     * from body text without a new field.
     */
    public TextStyle getLinkStyle() { return bodyLarge; }
    public TextStyle getTextStyle() { return bodyMedium; }
    public TextStyle getLabel() { return labelLarge; }
    public TextStyle getLabelStyle() { return labelLarge; }
    /**
     * getLabel, getLabelStyle, getTabLabel and getH all return labelLarge.
     */
    public TextStyle getTabLabel() { return labelLarge; }
    // The styles under their obfuscated letters (l5.g_2), read in the order the constructor sets
    // them: a displayLarge, b displayMedium, e titleLarge, f titleMedium, g titleSmall, h labelLarge, j bodyLarge,
    // k bodyMedium.
    public TextStyle getA() { return displayLarge; }
    public TextStyle getB() { return displayMedium; }
    public TextStyle getE() { return titleLarge; }
    public TextStyle getF() { return titleMedium; }
    public TextStyle getG() { return titleSmall; }
    public TextStyle getH() { return labelLarge; }
    public TextStyle getJ() { return bodyLarge; }
    public TextStyle getK() { return bodyMedium; }
}
