// R8-merged facade under its obfuscated name: its library member a, hilt's createHiltViewModelFactory (the factory hiltViewModel() hands to viewModel(), as H.p_2.H).
package y;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class g_2 {
    private g_2() {
    }

    /** createHiltViewModelFactory(owner): Hilt's factory over the owner's default factory, or null for an owner without one. */
    public static ViewModelProvider.Factory a(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
