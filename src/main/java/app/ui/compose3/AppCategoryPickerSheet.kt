/*
 * Shows a bottom sheet where a look's photo gets its categories, for a new photo or for an edit.
 * AddCategoriesRoute joins the sheet to AddCategoriesViewModel. It calls init with the arguments
 * once and collects the available categories as State. It then passes the view model's three
 * snapshot lists straight to CategoryPickerSheet, so choices made in the selector land in the view
 * model's own lists. The sheet only draws a handle, a title and text chosen by photo mode, the
 * categories selector and a submit button, whose tap goes back to the view model's submit.
 */
package app.ui.compose3

import addcategories.AddCategoriesNavigator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import app.sheets.navigation.openAddCategorySheet
import app.theme2.LocalAppColors
import app.ui.button.AppButton
import app.ui.components.SheetHandle
import app.ui.components.primaryButtonColors
import buttons.defaultButtonStyle
import outfit.AddCategoriesArgs
import outfit.PhotoMode
import results.AddCategoriesSheetRecipient
import results.CategoriesResultNavigator
import sheetmodels.AddCategoriesViewModel
import theme.LocalAppTypography

// The categories sheet of a look (the photo's categories: new photo or edit), moved unchanged from
// the left-out compose3/UiHelpers.kt: the route that screens.EditSheetScreens hands the
// edit-categories sheet's destination on to, and its body.
@Composable
fun ColumnScope.AddCategoriesRoute(
    args: AddCategoriesArgs,
    navigator: AddCategoriesNavigator,
    viewModel: AddCategoriesViewModel = koinViewModel(),
    resultAddCategoriesSheetRecipient: AddCategoriesSheetRecipient,
    resultNavigator: CategoriesResultNavigator
) {
    // Keyed on Unit, init runs once while this route stays composed; a later args value does not
    // run it again.
    LaunchedEffect(Unit) { viewModel.init(args) }
    // Remembered per recipient, so the callback passed on keeps one identity across recompositions
    // until a different recipient arrives.
    val onNewCategoriesResult = remember(resultAddCategoriesSheetRecipient) {
        { resultAddCategoriesSheetRecipient.consume() }
    }
    android.support.v4.media.session.a_2.f(viewModel.newCategories, onNewCategoriesResult)
    val availableCategories = viewModel.availableCategories.collectAsState()
    // Keyed on both the result navigator and the view model; a new instance of either builds a
    // fresh lambda, otherwise the same one is reused.
    val onSubmit = remember(resultNavigator, viewModel) {
        { viewModel.submit(resultNavigator) }
    }
    // The three lists go in as the view model holds them, so the selector reads and changes the
    // view model's state directly.
    CategoryPickerSheet(
        args.mode,
        navigator,
        availableCategories,
        viewModel.selectedCategories,
        viewModel.newCategories,
        viewModel.selectedNewCategories,
        onSubmit
    )
}

@Composable
fun CategoryPickerSheet(
    mode: PhotoMode,
    navigator: AddCategoriesNavigator,
    availableCategories: State<*>,
    selectedCategories: SnapshotStateList<*>,
    newCategories: SnapshotStateList<*>,
    selectedNewCategories: SnapshotStateList<*>,
    onSubmit: () -> Unit
) {
    // The navigation-bar insets padding keeps the submit button above the system bar. With the
    // selector's own 16dp padding on top of this column's 16dp, the selector sits 32dp in from
    // each sheet edge, while the button sits 16dp in.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.accent, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(8.dp))
        SheetHandle()
        Spacer(Modifier.height(20.dp))
        // Title and text both pick their string by mode: NEW_PHOTO gets one pair, every other mode
        // the other. Alignment.Start places each text at the left despite the column's centring,
        // so TextAlign.Center only centres lines inside that text.
        Text(
            text = stringResource(if (mode == PhotoMode.NEW_PHOTO) 2131820756 else 2131820758),
            modifier = Modifier.align(Alignment.Start),
            color = LocalAppColors.current.onBackground,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.titleLarge
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(if (mode == PhotoMode.NEW_PHOTO) 2131820755 else 2131820757),
            modifier = Modifier.align(Alignment.Start),
            color = LocalAppColors.current.onBackground,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.bodyMedium
        )
        Spacer(Modifier.height(24.dp))
        // Remembered per navigator so the selector gets a stable callback that opens the
        // add-category sheet.
        val onAddCategory = remember(navigator) { navigator::openAddCategorySheet }
        widgets.CategoriesSelector(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            availableCategories,
            selectedCategories,
            newCategories,
            selectedNewCategories,
            onAddCategory
        )
        Spacer(Modifier.height(24.dp))
        // onSubmit is the route's remembered lambda, so each tap calls viewModel.submit with the
        // result navigator.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = primaryButtonColors(),
            style = defaultButtonStyle(),
            text = stringResource(2131820768),
            onClick = onSubmit
        )
        Spacer(Modifier.height(16.dp))
    }
}
