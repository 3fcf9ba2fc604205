// Obfuscated name of kotlin.collections.MapsKt__MapsKt: c is emptyMap().
package kotlin.collections;

import java.util.Map;

public final class S_2 {
    private S_2() {
    }

    public static <K, V> Map<K, V> c() {
        return MapsKt.emptyMap();
    }
}
