/*
 * Shows the outfit-import confirmation as a screen whose outcome is reported through the
 * navigators passed in. Confirming hands the screen's own arguments to
 * resultNavigator.navigateBack, and cancelling calls the navigator's goBack with no result.
 */
package app.categories3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.items.ItemList
import app.navigation.AppNavigator
import app.navigation.result.ResultNavigator
import app.onboarding.CalendarOnboardingScreenArgs
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.ui.common.primaryButtonStyle
import app.ui.util.getFormattedStringResource
import app.ui.util.getStringResource
import app.util.showConfirmationDialog

/**
 * The screen keeps no state of its own; both outcomes leave it through the navigators it receives.
 */
@Composable
fun OnboardingScreen(
    navigator: AppNavigator,
    args: CalendarOnboardingScreenArgs,
    resultNavigator: ResultNavigator,
) {
    // Full width with 16dp side padding, handed to the dialog helper as its layout modifier.
    val modifier2 = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    // The title is formatted with args.entry.name. Only the two callbacks are named and the rest
    // are positional, so their order must match the helper's parameter order.
    showConfirmationDialog(
        modifier2,
        getFormattedStringResource(
            R.string.bottom_sheet_import_outfit_title,
            args.entry.name,
        ),
        getStringResource(R.string.bottom_sheet_import_outfit_description),
        getStringResource(R.string.img_share),
        primaryButtonStyle(),
        getStringResource(R.string.cancel_text),
        onConfirm = { resultNavigator.navigateBack(args) },
        onCancel = navigator::goBack,
    )
}
