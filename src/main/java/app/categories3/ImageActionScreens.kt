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

@Composable
fun OnboardingScreen(
    navigator: AppNavigator,
    args: CalendarOnboardingScreenArgs,
    resultNavigator: ResultNavigator,
) {
    val modifier2 = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    // Confirming returns args as the result through resultNavigator. Cancelling only goes back,
    // without a result.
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

@Composable
fun SelectionActions(
    getSelectedImagesHolder: Function0<ItemList>,
    onShare: Function1<ArrayList<String>, Unit>,
    onDelete: Function0<Unit>,
) {
    // Keeps the row above the navigation bar.
    val navigationBarHeight = with(LocalDensity.current) {
        // getBottom returns pixels, and toDp divides by the density. For example, 48 px at density
        // 2 gives 24 dp.
        WindowInsets.navigationBars.getBottom(this).toDp()
    }
    // The two bottom paddings add up. With a 24 dp bar the row sits 36 dp above the bottom edge.
    val modifier = Modifier
        .padding(bottom = 12.dp)
        .padding(horizontal = 2.dp)
        .fillMaxWidth()
        .padding(bottom = navigationBarHeight)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The list is copied when the button is tapped, so share receives the selection as it was
        // at that moment.
        IconButton(onClick = {
            val actionRunnable = ArrayList(getSelectedImagesHolder().selected)
            onShare(actionRunnable)
        }) {
            // A null contentDescription leaves the icon without a spoken label.
            Icon(Icons.Default.Share, contentDescription = null)
        }
        // weight(1f) gives the count all the width left between the two icon buttons, so centered
        // text sits midway between them.
        Text(
            text = getFormattedStringResource(
                R.string.images_selected_count,
                getSelectedImagesHolder().selectedCount.value,
            ),
            modifier = Modifier.weight(1f),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.subtitle,
        )
        IconButton(onClick = { onDelete() }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
}
