// R8-merged facade under its obfuscated name: its CameraX Logger members (D = d, G = e, W = w), handing on to androidx.camera.core.Logger, kotlinx-serialization's nullable serializer (K), and the app's sheet handle (s) and items list (w).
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

    /** The app's bottom-sheet handle (app.ui.components.SheetHandle), from an explicit composer. */
    public static void s(int changed, androidx.compose.runtime.Composer composer) {
        app.ui.components.SheetHandleKt.SheetHandle(composer, 0);
    }

    /**
     * The app's list of a UiState's items (app.generation.screen.ContinuationList): [itemContent] shows each item,
     * [onRetry] follows a failure; the modifier and the fourth value are left at their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(app.error.UiState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda itemContent, Object unused, kotlin.jvm.functions.Function0 onRetry,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.generation.screen.GenerationScreenPartsKt.ContinuationList(state, itemContent, onRetry, composer, 0);
    }
}
