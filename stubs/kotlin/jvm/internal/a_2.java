// Obfuscated name of kotlin.jvm.internal.AdaptedFunctionReference, the base of decompiled adapted (suspend) function references; a is the bound receiver.
// Kept apart from the library class: its raw FunctionBase supertype clashes in Kotlin with the typed function type the subclass implements.
package kotlin.jvm.internal;

public abstract class a_2 implements java.io.Serializable {
    public final Object a;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.a = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    public int getArity() {
        return arity;
    }

    /** Two references are equal when they adapt the same function on the same receiver. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof a_2)) return false;
        a_2 other = (a_2) o;
        return isTopLevel == other.isTopLevel && arity == other.arity && flags == other.flags
                && Intrinsics.areEqual(a, other.a) && Intrinsics.areEqual(owner, other.owner)
                && name.equals(other.name) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        int result = a != null ? a.hashCode() : 0;
        result = result * 31 + (owner != null ? owner.hashCode() : 0);
        result = result * 31 + name.hashCode();
        result = result * 31 + signature.hashCode();
        result = result * 31 + (isTopLevel ? 1231 : 1237);
        result = result * 31 + arity;
        result = result * 31 + flags;
        return result;
    }
}
