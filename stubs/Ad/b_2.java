// R8-merged facade under its obfuscated name: its library members (collectAsStateWithLifecycle, rememberLauncherForActivityResult).
package Ad;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    public static ManagedActivityResultLauncher J(ActivityResultContract contract, Function1 onResult, Composer composer,
            int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** flow.collectAsStateWithLifecycle(initialValue), with the library's defaults for owner, state and context. */
    public static State u(Flow flow, Object initialValue, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, initialValue, (androidx.lifecycle.LifecycleOwner) null, null,
                null, composer, 0, 14);
    }

    /** stateFlow.collectAsStateWithLifecycle(), with the library's defaults for owner, state and context. */
    public static State w(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null,
                composer, 0, 7);
    }

    /** The app's back on the generation results (app.generation.screen.GenerationResultsBack). */
    public static void h(app.events.TapEvent navigator, Function0 getViewModel, Composer composer, int changed) {
        app.generation.screen.GenerationScreenPartsKt.GenerationResultsBack(navigator, getViewModel, composer, 0);
    }
}
