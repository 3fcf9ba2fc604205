// R8-merged facade under its obfuscated name: its library members (painterResource, material3 buttonColors, packed Size).
package fd;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /** ButtonDefaults.buttonColors() */
    public static ButtonColors b0(Composer composer) {
        return ButtonDefaults.INSTANCE.buttonColors(composer, 0);
    }

    /** painterResource(id) */
    public static Painter i0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Size(width, height) in its packed form: the float bits of width high, of height low. */
    public static long n(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
