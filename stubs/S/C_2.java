// R8-merged/outlined helper under its obfuscated name: its library members (composite key hash update, Spacer and string resource, StateFlow value, StringBuilder outline).
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class C_2 {
    private C_2() {
    }

    /** Spacer(modifier.height(height)), then stringResource(id) for the text that follows. */
    public static String l(Modifier modifier, float height, Composer composer, int id, Composer textComposer) {
        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, height));
        return StringResources_androidKt.stringResource(id, textComposer, 0);
    }

    /** The same with a whole-number height. */
    public static String l(Modifier modifier, int height, Composer composer, int id, Composer textComposer) {
        return l(modifier, (float) height, composer, id, textComposer);
    }

    /** sb.append(value).append(end).toString() */
    public static String p(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** state.setValue(value) */
    @SuppressWarnings("unchecked")
    public static void v(MutableStateFlow state, Object value) {
        state.setValue(value);
    }

    /** Remembers the composite key hash and applies it to the node through setter (ComposeUiNode.SetCompositeKeyHash). */
    public static void u(int hash, Composer composer, int key, Function2<Object, Integer, Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(key), setter);
    }
}
