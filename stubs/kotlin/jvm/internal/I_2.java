// Obfuscated name of kotlin.jvm.internal.Ref.ObjectRef: a value that a lambda captures and may change (field a).
package kotlin.jvm.internal;

public final class I_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
