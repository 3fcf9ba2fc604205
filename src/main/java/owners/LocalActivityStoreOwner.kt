package owners

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * The store owner that the outfit library tab (compose3 OutfitLibraryTab) takes its looks view
 * model from, as its one caller reads it. No file holds it; read as the store owner the screen is
 * composed under: the main screen's nav entry, where the app's Hilt graph keeps the view models of
 * its screens (so the library page shares its looks view model with the rest of the main screen).
 */
object LocalActivityStoreOwner {
    val current: ViewModelStoreOwner
        @Composable
        get() = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
}
