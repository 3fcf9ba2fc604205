package promoui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.feature.outfit.DeferredAction
import app.sheets.navigation.AddToCollectionPromoDestinationImpl
import app.ui.scope.AlertDialogScope
import com.zentenix.fashion.R
import promo.PromoViewModel
import promo.state.SurveyPromo

/** The outfit library's promo sheet, called by its destination with an explicit composer. */
object PromoUi {

    /**
     * The survey promo that the library's survey banner opens: while the promo holds a survey
     * link, its button runs the first commit's DeferredAction kind 8: it opens the link, marks the
     * survey as completed and closes the sheet. The promo view model is the one of the screen below
     * the sheet.
     *
     * Opener: the first commit opens this route only through app.focus.DispatchAction kind 0 (its
     * openPromoSheet, bound as references.DispatchAction by the left-out app.ui.screens
     * LibraryScreenLambda kind 1, the survey banner inside its kind 2, the banner's list item), and
     * no file of the first commit makes that kind 2, so nothing in the program opens the sheet.
     */
    @JvmStatic
    fun outfitLibraryPromoSheet(
        dialog: AlertDialogScope,
        navigator: AddToCollectionPromoDestinationImpl,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { OutfitLibraryPromoSheet(navigator) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun OutfitLibraryPromoSheet(navigator: AddToCollectionPromoDestinationImpl) {
    // The promo belongs to the library page below the sheet (whose survey banner takes it), so the
    // survey's completion, launched in its scope, outlives the sheet that the button closes.
    val owner = remember(navigator) { navigator.getNavController().a_3.previousBackStackEntry }
    val viewModel = if (owner != null) hiltViewModel<PromoViewModel>(owner) else hiltViewModel<PromoViewModel>()
    // The button's action reads the promo as a state of the sheet's own.
    val promo = remember(viewModel) { mutableStateOf<Any?>(viewModel.promo.value) }
    LaunchedEffect(viewModel) { viewModel.promo.collect { promo.value = it } }
    val action = remember(viewModel, navigator) { DeferredAction(promo, navigator, viewModel, 8) }
    Button(
        onClick = { action() },
        enabled = promo.value is SurveyPromo,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(R.string.outfit_library_promo_survey))
    }
}
