// Obfuscated name of kotlin.collections.EmptyList (a is the instance), handing on to emptyList().
package kotlin.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class K_2 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final K_2 a = new K_2();

    private K_2() {
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
