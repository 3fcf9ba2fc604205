// R8-merged facade under its obfuscated name: its library members (TextUnit sp/em in packed form), handing on to androidx.compose.ui.unit.
package Ld;

import androidx.compose.ui.unit.TextUnitKt;

public final class b_2 {
    private b_2() {
    }

    /** value.em */
    public static long F(double value) {
        return TextUnitKt.getEm(value);
    }

    /** value.sp */
    public static long G(double value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }
}
