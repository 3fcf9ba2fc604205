package app.theme2;

import D1.p_2;
import D1.t_2;
import D1.x_2;

import y1.M_2;

public final class TypographyScale {
    public final M_2 bodyLarge;
    public final M_2 bodyMedium;
    public final M_2 bodySmall;
    public final M_2 caption;
    public final M_2 displayLarge;
    public final M_2 displayMedium;
    public final M_2 headlineMedium;
    public final M_2 headlineSmall;
    public final M_2 labelLarge;
    public final M_2 labelMedium;
    public final M_2 labelSmall;
    public final M_2 titleLarge;
    public final M_2 titleMedium;
    public final M_2 titleSmall;

    /**
     * Every style passes ResourceMap.iconMap as its fifth argument, so ResourceMap initializes
     * first.
     */
    public TypographyScale() {
        x_2 x_2Var = x_2.W;
        p_2 interface1 = ResourceMap.iconMap;
        new M_2(0L, Ld.b_2.H(50), x_2Var, new t_2(1), interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(55), 16645969);
        new M_2(0L, Ld.b_2.H(34), x_2Var, new t_2(1), interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(30), 16645969);
        // In most styles the eighth argument is about 1.208 times the second, for example 32 and
        // 38.67, 24 and 29, 18 and 21.75. titleMedium, titleSmall, bodyLarge and bodyMedium use
        // other ratios.
        this.displayLarge = new M_2(0L, Ld.b_2.H(32), x_2.v, null, interface1, Ld.b_2.F(-0.02), 0, Ld.b_2.G(38.67), 16645977);
        this.displayMedium = new M_2(0L, Ld.b_2.H(24), x_2.v, null, interface1, Ld.b_2.F(-0.02), 0, Ld.b_2.H(29), 16645977);
        // headlineSmall and headlineMedium differ only in the third argument.
        this.headlineSmall = new M_2(0L, Ld.b_2.H(20), x_2.i, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(24.17), 16645977);
        this.headlineMedium = new M_2(0L, Ld.b_2.H(20), x_2.f, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(24.17), 16645977);
        this.titleLarge = new M_2(0L, Ld.b_2.H(18), x_2.i, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(21.75), 16645977);
        this.titleMedium = new M_2(0L, Ld.b_2.H(16), x_2.i, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(22), 16645977);
        this.titleSmall = new M_2(0L, Ld.b_2.H(14), x_2.i, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.H(18), 16645977);
        // The final argument is 16646105 exactly where the sixth is 0L, and 16645977 everywhere
        // else.
        this.labelLarge = new M_2(0L, Ld.b_2.H(12), x_2.v, null, interface1, 0L, 0, Ld.b_2.G(14.5), 16646105);
        this.bodySmall = new M_2(0L, Ld.b_2.H(10), x_2.i, null, interface1, 0L, 0, Ld.b_2.G(12.08), 16646105);
        this.bodyLarge = new M_2(0L, Ld.b_2.H(14), x_2.f, null, interface1, 0L, 0, Ld.b_2.H(20), 16646105);
        this.bodyMedium = new M_2(0L, Ld.b_2.H(12), x_2.f, null, interface1, 0L, 0, Ld.b_2.H(16), 16646105);
        this.labelMedium = new M_2(0L, Ld.b_2.H(17), x_2.i, null, interface1, Ld.b_2.F(-0.07), 0, Ld.b_2.G(20.54), 16645977);
        this.labelSmall = new M_2(0L, Ld.b_2.H(11), x_2.v, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.G(13.29), 16645977);
        this.caption = new M_2(0L, Ld.b_2.H(14), x_2.i, null, interface1, Ld.b_2.F(-0.035), 0, Ld.b_2.G(16.92), 16645977);
    }
}
