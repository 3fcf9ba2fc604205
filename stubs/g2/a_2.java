// EditorInfo.setInitialSurroundingText under its R8 outline name (androidx.core's EditorInfoCompat.Api30Impl), handing on to the platform EditorInfo.
package g2;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    private a_2() {
    }

    public static void a(EditorInfo info, CharSequence sourceText) {
        info.setInitialSurroundingText(sourceText);
    }
}
