// Obfuscated name of kotlin.collections.EmptySet (a is the instance), handing on to emptySet().
package kotlin.collections;

import java.util.AbstractSet;
import java.util.Iterator;

public final class M_2 extends AbstractSet<Object> implements java.io.Serializable {
    public static final M_2 a = new M_2();

    private M_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return SetsKt.emptySet().iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
