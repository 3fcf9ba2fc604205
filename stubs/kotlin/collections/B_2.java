// Obfuscated name of kotlin.collections.CollectionsKt__CollectionsKt: k is listOf(elements).
package kotlin.collections;

import java.util.List;

public final class B_2 {
    private B_2() {
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
