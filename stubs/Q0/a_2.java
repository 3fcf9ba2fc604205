// ComposedModifierKt members (and AbsoluteAlignment's top corners, merged into the same class) under their obfuscated name, handing on to androidx.compose.ui.
package Q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    /** AbsoluteAlignment.TopLeft */
    public static final Alignment a = AbsoluteAlignment.INSTANCE.getTopLeft();

    /** AbsoluteAlignment.TopRight */
    public static final Alignment b = AbsoluteAlignment.INSTANCE.getTopRight();

    private a_2() {
    }

    /** Modifier.composed(inspectorInfo, factory) */
    public static Modifier b(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /** Composer.materializeModifier(modifier) */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
