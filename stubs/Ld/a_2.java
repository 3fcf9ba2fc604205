// R8-merged facade under its obfuscated name: its library members (kotlinx.serialization serializer lookup, Compose Key of a key code, compose-destinations route encoding).
package Ld;

import androidx.compose.ui.input.key.Key_androidKt;
import com.ramcosta.composedestinations.navargs.utils.NavArgEncodingUtilsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    /** The serializer of a generic class for the serializers of its type arguments, or null. */
    public static KSerializer C(KClass clazz, List serializers, Function0 elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, elementClassifier);
    }

    /** The serializers of the given types in the module; null where one is missing and failOnMissing is false. */
    public static List<KSerializer<Object>> Q(SerializersModule module, List types, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, types, failOnMissing);
    }

    /** encodeForRoute(value): a navigation argument made safe for a route. */
    public static String v(String value) {
        return NavArgEncodingUtilsKt.encodeForRoute(value);
    }

    /** Key(nativeKeyCode) in its packed form. */
    public static long m(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
