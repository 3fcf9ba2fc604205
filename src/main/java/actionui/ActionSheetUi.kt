package actionui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheets.navigation.AddToCollectionActionSheetDestinationImpl
import app.ui.scope.AlertDialogScope
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.zentenix.fashion.R
import looks.LookAction
import uimodels.ShareActionSheetResult

/** The outfit library's action sheet, called by its destination with an explicit composer. */
object ActionSheetUi {

    /**
     * The sheet in its plainest form: its title and description, and one button per choice
     * (take a photo, choose from the gallery), which hands the choice back to the library.
     */
    @JvmStatic
    fun outfitLibraryActionSheet(
        dialog: AlertDialogScope,
        navigator: AddToCollectionActionSheetDestinationImpl,
        resultNavigator: ResultBackNavigator<ShareActionSheetResult>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { OutfitLibraryActionSheet(resultNavigator) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun OutfitLibraryActionSheet(resultNavigator: ResultBackNavigator<ShareActionSheetResult>) {
    Text(stringResource(R.string.bottom_sheet_import_outfit_title), Modifier.padding(16.dp))
    Text(stringResource(R.string.bottom_sheet_import_outfit_description), Modifier.padding(horizontal = 16.dp))
    LookAction.entries.forEach { action ->
        val label = when (action) {
            LookAction.TAKE_PHOTO -> R.string.action_sheet_take_photo
            LookAction.CHOOSE_FROM_GALLERY -> R.string.action_sheet_choose_from_gallery
        }
        TextButton(onClick = { resultNavigator.navigateBack(action) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(stringResource(label))
        }
    }
}
