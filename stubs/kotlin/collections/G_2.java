// Obfuscated name of kotlin.collections.CollectionsKt__MutableCollectionsKt: z is removeFirst.
package kotlin.collections;

import java.util.List;

public final class G_2 {
    private G_2() {
    }

    public static <T> T z(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }
}
