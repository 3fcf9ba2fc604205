/*
 * Provides a fixed-size rounded placeholder box, plus a Context extension that plays
 * vibrationEffect on the device vibrator from API 29 upward.
 */
package app.categories2

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.haptics.vibrationEffect
import app.theme2.ColorTokens
import app.theme2.LocalAppColors

@Composable
fun PlaceholderBox(modifier: Modifier = Modifier) {
    // The box is 38 dp high with 26 dp corners. Because the radius is more than half the height,
    // the ends render fully rounded.
    Box(
        modifier = modifier
            .width(100.dp)
            .height(38.dp)
            .background((LocalAppColors.current as ColorTokens).colorPlaceholder, RoundedCornerShape(26.dp))
    )
}

fun Context.vibrate() {

    // Below API 29 the function does nothing at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        // From API 31 the vibrator comes from VibratorManager's default vibrator. On API 29 and 30
        // the deprecated VIBRATOR_SERVICE lookup is used instead.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            run {
                val vibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                        as VibratorManager
                vibratorManager.defaultVibrator
            }
        else
            @Suppress("DEPRECATION")
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        vibrator!!.vibrate(
            vibrationEffect()
        );
    }
}
