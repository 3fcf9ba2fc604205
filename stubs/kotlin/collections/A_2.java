// Obfuscated name of kotlin.collections.CollectionsKt__CollectionsJVMKt: c is listOf(element).
package kotlin.collections;

import java.util.List;

public final class A_2 {
    private A_2() {
    }

    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
