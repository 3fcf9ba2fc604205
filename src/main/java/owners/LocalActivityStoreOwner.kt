package owners

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import app.locals.CompositionLocals

/**
 * The store owner that the outfit library tab (compose3 OutfitLibraryTab) takes its looks view
 * model from, as its one caller reads it. No file holds it; read as its name says: the activity
 * (CompositionLocals.LocalActivity, which MainActivityContent provides), where the outfit full view
 * (UiUtils.LooksPagerScreen) reads the same looks view model, so the tabs that the library loaded
 * are there when a look opens the full view.
 */
object LocalActivityStoreOwner {
    val current: ViewModelStoreOwner
        @Composable
        get() = CompositionLocals.LocalActivity.current as ViewModelStoreOwner
}
