// Obfuscated name of kotlin.jvm.internal.Lambda, the base of decompiled lambdas.
package kotlin.jvm.internal;

public abstract class r_2 extends Lambda<Object> {
    public r_2(int arity) {
        super(arity);
    }
}
