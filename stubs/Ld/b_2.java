// R8-merged facade under its obfuscated name: its library members (TextUnit sp/em and GridItemSpan in packed form, bitmap byte size, resource Font), handing on to androidx.compose.ui.unit.
package Ld;

import android.graphics.Bitmap;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class b_2 {
    private b_2() {
    }

    /** The bytes that the bitmap holds; 0 once it is recycled. */
    public static int D(Bitmap bitmap) {
        return bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }

    /** value.em */
    public static long F(double value) {
        return TextUnitKt.getEm(value);
    }

    /** value.sp */
    public static long G(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Font(resId, weight, style) */
    public static Font i(int resId, FontWeight weight, int style) {
        return D1.D1Kt.font(resId, weight, style);
    }

    /** value.sp */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }

    /** GridItemSpan(span) in its packed form. */
    public static long j(int span) {
        return LazyGridSpanKt.GridItemSpan(span);
    }
}
