// AnnotatedString range test under its obfuscated name, handing on to androidx.compose.ui.text.AnnotatedStringKt.
package y1;

import androidx.compose.ui.text.AnnotatedStringKt;

public final class g_2 {
    private g_2() {
    }

    /** Whether the ranges [lStart, lEnd) and [rStart, rEnd) intersect, as AnnotatedString ranges do. */
    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
