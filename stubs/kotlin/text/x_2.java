// Obfuscated name of kotlin.text.StringsKt___StringsKt: z(n, text) is text.dropLast(n).
package kotlin.text;

public final class x_2 {
    private x_2() {
    }

    public static String z(int n, String text) {
        return StringsKt.dropLast(text, n);
    }
}
