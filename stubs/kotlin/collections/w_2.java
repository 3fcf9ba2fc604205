// Obfuscated name of kotlin.collections.ArraysKt___ArraysJvmKt: b is asList.
package kotlin.collections;

import java.util.List;

public final class w_2 {
    private w_2() {
    }

    public static <T> List<T> b(T[] array) {
        return ArraysKt.asList(array);
    }
}
