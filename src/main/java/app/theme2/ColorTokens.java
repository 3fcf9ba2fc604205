/*
 * Singleton color table whose packed color values are each computed once, through J_2.d, when the
 * class is first initialized.
 */
package app.theme2;

import X0.J_2;

public final class ColorTokens implements LocalContextValue {
    public static final ColorTokens instance = new ColorTokens();
    public static final long colorBlack = J_2.d(4278190080L);
    public static final long colorNavy = J_2.d(4282384639L);
    public static final long colorPeach = J_2.d(4294936089L);
    public static final long colorSand = J_2.d(4293875540L);
    public static final long colorSlate = J_2.d(4284900966L);
    public static final long colorTeal = J_2.d(4289901234L);
    public static final long colorSky = J_2.d(4293848814L);
    public static final long colorWhite = J_2.d(4294967295L);
    /**
     * Blank final, assigned inside the static block after the two J_2.d calls there have run.
     */
    public static final long colorCream;

    static {
        J_2.d(4284470934L);
        J_2.d(4278240090L);
        colorCream = J_2.d(4294111991L);
    }

}
