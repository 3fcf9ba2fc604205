// R8-merged facade under its obfuscated name: its library members (painterResource, material3 buttonColors, packed Size, kotlinx.serialization descriptor builder).
package fd;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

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

    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SerialDescriptor t(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    /** Size(width, height) in its packed form: the float bits of width high, of height low. */
    public static long n(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
