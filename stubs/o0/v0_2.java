// WindowInsetsHolder's static view map under its obfuscated name: the library's own map of views to their insets holders (androidx.compose.foundation.layout).
package o0;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

import androidx.compose.foundation.layout.WindowInsetsHolder;

public final class v0_2 {
    private v0_2() {
    }

    /** The views whose window insets the library tracks, each with its holder. */
    public static final WeakHashMap<?, ?> u = viewMap();

    /** WindowInsetsHolder.viewMap, read through reflection (the library keeps it private). */
    private static WeakHashMap<?, ?> viewMap() {
        try {
            Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap<?, ?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
