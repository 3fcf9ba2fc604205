// Made-up name of androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and setters, under both spellings the code reads.
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    /** ComposeUiNode.Constructor */
    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> factory = CONSTRUCTOR;
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2<Object, MeasurePolicy, Unit> SET_MEASURE_POLICY = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = SET_MEASURE_POLICY;
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<Object, CompositionLocalMap, Unit> SET_LOCAL_MAP =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, CompositionLocalMap, Unit> setLocals = SET_LOCAL_MAP;
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Integer, Unit> setKeyHash = SET_KEY_HASH;
    /** ComposeUiNode.SetModifier */
    public static final Function2<Object, Modifier, Unit> SET_MODIFIER = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Modifier, Unit> setModifier = SET_MODIFIER;

    private NodeSetters() {
    }
}
