// R8-merged facade under its obfuscated name: its CameraX Logger members (D = d, G = e, W = w), handing on to androidx.camera.core.Logger, and kotlinx-serialization's nullable serializer (K).
package q9;

import androidx.camera.core.Logger;

public final class b_2 {
    private b_2() {
    }

    public static void D(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void G(String tag, String message, Throwable throwable) {
        Logger.e(tag, message, throwable);
    }

    public static void W(String tag, String message, Throwable throwable) {
        Logger.w(tag, message, throwable);
    }

    /** serializer.nullable: the serializer that also reads and writes null. */
    @SuppressWarnings("unchecked")
    public static <T> kotlinx.serialization.KSerializer<T> K(kotlinx.serialization.KSerializer<T> serializer) {
        return (kotlinx.serialization.KSerializer<T>) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
