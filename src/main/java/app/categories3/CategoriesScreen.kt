/*
 * Renders the categories screen: a header with add and back actions, a divider, and the
 * CategoriesDialog content fed by the view model's categories state. CategoriesScreen collects
 * that state with lifecycle awareness, routes the sheet and alert results back into the view
 * model, then passes the current value to CategoriesContent, which lays out the column. Every
 * navigation action here is a CategoriesNavigator method reference, not local state. CategoryCard
 * draws a clickable network image with an optional circular count badge in its top-end corner.
 */
package app.categories3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectStateWithLifecycle
import app.ui.util.CategoriesDialogHost
import app.util2.CategoriesDialog
import app.categoryheader.CategoryHeader
import app.divider.Divider
import app.image.model.NetworkImage
import app.navigation.CategoriesNavigator
import app.navigation.ResultRecipient
import app.theme2.LocalContextValue
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import app.image.model.toImageRequest
import categories2.CategoriesViewModel
import app.category.ui.CategoryResultHandler
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * The view model defaults to a Hilt-provided instance, so callers only need to supply the
 * navigator and the two result recipients.
 */
@Composable
fun CategoriesScreen(
    navigator: CategoriesNavigator,
    viewModel: CategoriesViewModel = hiltViewModel(),
    resultAddCategoriesSheetRecipient: ResultRecipient<AddCategoriesSheetResult>,
    resultDeleteCategoriesAlertRecipient: ResultRecipient<DeleteCategoriesAlertResult>,
) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state; reading .value below recomposes on each new emission.
    val categories = viewModel.categoriesState.collectStateWithLifecycle()

    // Each callback hands its recipient a CategoryResultHandler over the same view model, told
    // apart only by the integer argument: 0 for the add sheet and 1 for the delete alert.
    CategoriesDialogHost(
        onAddCategoriesResult = { resultAddCategoriesSheetRecipient.onNavResult(CategoryResultHandler(viewModel, 0)) },
        onDeleteCategoriesResult = { resultDeleteCategoriesAlertRecipient.onNavResult(CategoryResultHandler(viewModel, 1)) },
    )
    CategoriesContent(
        navigator = navigator,
        categories = categories.value,
    )
}

/**
 * Stateless: it reads only theme colors from a composition local and renders the categories it is
 * given.
 */
@Composable
private fun CategoriesContent(
    navigator: CategoriesNavigator,
    categories: Items<Category, CategoryError?>,
) {
    val colors = LocalContextValue.current

    // The insets padding comes after the background, so the white fill extends under the status
    // bar while the children start below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.colorWhite)
            .windowInsetsPadding(WindowInsets.statusBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header keeps no state of its own; its add and back actions are the navigator's
        // methods passed as references.
        CategoryHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 12.dp,
                ),
            addCategory = navigator::openAddCategoriesSheet,
            goBack = navigator::goBack,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Takes the remaining column space; delete requests go straight to the navigator, and this
        // composable holds no list or selection state itself.
        CategoriesDialog(
            modifier = Modifier.fillMaxSize(),
            categories = categories,
            onDelete = navigator::openDeleteCategoriesAlert,
        )
    }
}

@Composable
private fun CategoryCard(
    modifier: Modifier,
    networkImage: NetworkImage,
    selected: Boolean,
    count: Int?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val colors = LocalContextValue.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The chain yields null when the image field is null, leaving AsyncImage with no model;
        // otherwise the request crossfades and is sized to the theme's imageSize rather than the
        // laid-out size.
        val imageRequest = networkImage.image
            ?.toImageRequest(LocalContext.current)
            ?.crossfade(true)
            ?.let { builder -> builder.size(LocalDimens.current.imageSize) }
            ?.build()

        // Click handlers sit on the image, which fills the box, so the whole card responds to tap
        // and long press; the sky-colored placeholder shows while loading.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .combinedClickable(
                    onLongClick = onLongClick,
                    onClick = onClick,
                ),
            model = imageRequest,
            contentDescription = null,
            placeholder = ColorPainter(
                color = colors.colorSky,
            ),
        )

        // The badge exists only for selected cards, and count sets its look: a non-null count
        // gives a navy badge showing the number, while null gives an empty sky-colored circle.
        if (selected) {
            // The minimum width and the fixed 24.dp height give at least a 24 by 24 circle, which
            // widens into a pill once the text plus 16.dp of horizontal padding is wider; the
            // first padding sits outside the border as an uncolored gap from the corner.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .widthIn(min = 24.dp)
                    .height(24.dp)
                    .border(width = 1.dp, shape = CircleShape, color = colors.colorWhite)
                    .background(
                        shape = CircleShape,
                        color = if (count != null) colors.colorNavy else colors.colorSky,
                    )
                    .padding(horizontal = 8.dp),
            ) {
                if (count != null) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = count.toString(),
                        style = LocalTypography.current.titleSmall,
                        color = colors.colorWhite,
                    )
                }
            }
        }
    }
}
