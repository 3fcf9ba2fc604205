// Made-up name of Compose runtime's collectAsState() (of a StateFlow, or of a Flow with its initial value), called with an explicit composer.
package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    /** flow.collectAsState(), with the library's default context (default mask bit 0). */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** flow.collectAsState(initial), with the library's default context (default mask bit 1). */
    public static State collectAsState(Flow flow, Object initial, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }
}
