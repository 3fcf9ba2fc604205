package locals

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable

/**
 * The activity that hosts the screens (activity-compose's LocalActivity, the activity of the
 * composition's context), as the picker's camera tile (UiHelpers.CameraPreview) reads it: the
 * lifecycle its camera is bound to.
 */
object LocalHostActivity {
    val current: ComponentActivity
        @Composable
        get() = LocalActivity.current as ComponentActivity
}
