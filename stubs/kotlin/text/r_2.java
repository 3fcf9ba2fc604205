// Obfuscated name of kotlin.text.StringsKt__StringsJVMKt: k(n, text) is text.repeat(n).
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    public static String k(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }
}
