// Obfuscated name of kotlin.jvm.internal.Ref.FloatRef: a float that a lambda captures and may change (field a).
package kotlin.jvm.internal;

public final class F_2 implements java.io.Serializable {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
