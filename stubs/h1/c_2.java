// R8-merged facade under its obfuscated name: its library members (foundation Image, Room CursorUtil, NestedScrollSource; the app's screen header), handing on to the real libraries.
package h1;

import android.database.Cursor;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.room.util.CursorUtil;

public final class c_2 {
    private c_2() {
    }

    /**
     * The app's screen header (its own composable), written in app/ui/components/AuthenticationFields.kt: (title,
     * subtitle, two slots no caller fills, Back).
     */
    public static void b(String title, String subtitle, Object unused, Object unused2, kotlin.jvm.functions.Function0<?> onBack,
            Composer composer, int changed) {
        app.ui.components.AuthenticationFieldsKt.ScreenHeader(title, subtitle, onBack, composer, 0);
    }

    /** NestedScrollSource equality of two sources. */
    public static boolean H(int source, int other) {
        return source == other;
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name) */
    public static int J(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter): changed and
     * defaults are the real composable's, so the parameters that defaults marks take the library's defaults.
     */
    public static void l(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** ktor's ParametersBuilder() with its default size (8 in ktor-http 3.1.3). */
    public static io.ktor.http.ParametersBuilder q() {
        return io.ktor.http.ParametersKt.ParametersBuilder(8);
    }
}
