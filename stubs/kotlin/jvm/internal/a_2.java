// Obfuscated name of kotlin.jvm.internal.AdaptedFunctionReference, the base of decompiled adapted (suspend) function references; a is the bound receiver.
package kotlin.jvm.internal;

public abstract class a_2 extends AdaptedFunctionReference {
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
