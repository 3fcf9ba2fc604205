// R8-merged ktor-http facade: e is decodeURLQueryComponent (with its default mask), f is encodeURLParameter; both hand on to io.ktor.http.
package Oe;

import io.ktor.http.CodecsKt;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {}

    public static String e(String text, int start, int end, boolean plusIsSpace, int defaultMask) {
        // The mask marks the arguments left at their defaults: 0, the text's length, false.
        int from = (defaultMask & 1) != 0 ? 0 : start;
        int to = (defaultMask & 2) != 0 ? text.length() : end;
        boolean plus = (defaultMask & 4) == 0 && plusIsSpace;
        return CodecsKt.decodeURLQueryComponent(text, from, to, plus, StandardCharsets.UTF_8);
    }

    public static String f(String text, boolean spaceToPlus) {
        return CodecsKt.encodeURLParameter(text, spaceToPlus);
    }
}
