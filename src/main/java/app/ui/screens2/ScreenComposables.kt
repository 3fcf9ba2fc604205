package app.ui.screens2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorUiState
import app.error.UiState
import app.theme.BulletsContent
import buttons.defaultButtonSize
import com.zentenix.fashion.R

/**
 * The app's screens in their compiled form (called with an explicit composer, from Kotlin and
 * Java): each screen's composable is a member here, or an extension where it belongs to its
 * feature (the activity content's mainNavHost is in app.main.ui).
 */
object ScreenComposables {
    /** A loaded image's drawable as a bitmap (the drawable's own bitmap when it has one). */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    // The bundles and subscription sections (written from their callers: BulletsContent, the
    // restart lambda app.theme.ButtonContent, and the bundles screen).

    /**
     * One bullet of an offer: a check mark and [value]; with no value, a placeholder bar of a
     * line's height while the bullets load.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(modifier: Modifier = Modifier, value: String? = null) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            if (value == null) {
                Box(Modifier.fillMaxWidth(0.7f).height(20.dp).background(Color.LightGray, RoundedCornerShape(4.dp)))
            } else {
                Text("\u2713", color = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Text(value, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }

    /**
     * The offer's bullets, [bullets] being their load state (a list of strings once loaded),
     * drawn by BulletsContent as the state changes; a tap on a failed load retries ([onClick]).
     */
    @JvmStatic
    @Composable
    fun SubscriptionBulletsSection(modifier: Modifier, bullets: MutableState<UiState>, onClick: () -> Unit) {
        AnimatedContent(
            targetState = bullets.value,
            modifier = modifier.clickable(enabled = bullets.value is ErrorUiState, onClick = onClick),
            label = "bullets",
        ) { state -> BulletsContent(this, state) }
    }

    /** The offer's buy button, enabled while [isEnabled] holds (a pack or plan is chosen). */
    @JvmStatic
    @Composable
    fun PremiumButtonSection(modifier: Modifier, isEnabled: MutableState<Boolean>, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier.fillMaxWidth().height(defaultButtonSize()), enabled = isEnabled.value) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
