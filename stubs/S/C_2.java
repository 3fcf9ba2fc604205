// R8-merged/outlined helper under its obfuscated name: its library members (composite key hash update, StringBuilder outline).
package S;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class C_2 {
    private C_2() {
    }

    /** sb.append(value).append(end).toString() */
    public static String p(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Remembers the composite key hash and applies it to the node through setter (ComposeUiNode.SetCompositeKeyHash). */
    public static void u(int hash, Composer composer, int key, Function2<Object, Integer, Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(key), setter);
    }
}
