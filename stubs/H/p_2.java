// R8-merged facade under its obfuscated name: its library member H, hilt's createHiltViewModelFactory (the factory hiltViewModel() hands to viewModel()); its other members are the app's own.
package H;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class p_2 {
    private p_2() {
    }

    /** createHiltViewModelFactory(owner): Hilt's factory over the owner's default factory, or null for an owner without one. */
    public static ViewModelProvider.Factory H(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** The app's camera-settings prompt (its own composable), written in app/camera/CameraScreenParts.kt. */
    public static void f(kotlin.jvm.functions.Function0<?> openSettingsClicked, Composer composer, int changed) {
        app.camera.CameraScreenPartsKt.cameraSettingsPrompt(openSettingsClicked, composer);
    }
}
