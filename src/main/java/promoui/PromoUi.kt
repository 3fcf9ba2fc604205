package promoui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.sheets.navigation.AddToCollectionPromoDestinationImpl
import app.ui.scope.AlertDialogScope
import com.zentenix.fashion.R
import kotlinx.coroutines.launch
import promo.PromoViewModel
import promo.SurveyCompletedLambda
import promo.state.SurveyPromo

/** The outfit library's promo sheet, called by its destination with an explicit composer. */
object PromoUi {

    /**
     * The survey promo that the library's survey banner opens: while the promo holds a survey
     * link, its button opens the link, marks the survey as completed and closes the sheet (the
     * button action of DeferredAction kind 8).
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
    val viewModel = hiltViewModel<PromoViewModel>()
    val promo by viewModel.promo.collectAsState()
    val survey = promo as? SurveyPromo
    Button(
        onClick = {
            if (survey != null) {
                navigator.openExternalLink(survey.link)
                viewModel.viewModelScope.launch { SurveyCompletedLambda(viewModel) }
                navigator.popBackStack()
            }
        },
        enabled = survey != null,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(R.string.outfit_library_promo_survey))
    }
}
