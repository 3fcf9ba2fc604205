package sheets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.model.NetworkImage
import coil.compose.AsyncImage
import com.zentenix.fashion.R

/** The generation results' share sheet's content (UiHelpers.renderGenerationsSheet): the view model's results sheet. */
typealias SheetContentState = app.generate.ShareContent

/** A generated image in the results sheet's grid: a tap chooses it or lets it go ([selected], the chosen images); a chosen one is framed. */
@Composable
fun GenerationCell(item: Any, selected: SnapshotStateList<Any>) {
    val chosen = item in selected
    AsyncImage(
        model = (item as NetworkImage).imagePath,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.aspectRatio(1f)
            .border(if (chosen) 3.dp else 0.dp, if (chosen) MaterialTheme.colorScheme.primary else Color.Transparent)
            .clickable { if (chosen) selected.remove(item) else selected.add(item) },
    )
}

/** The results sheet's Save and Share of the chosen images, each enabled as given. */
@Composable
fun SaveShareActions(modifier: Modifier, saveEnabled: Boolean, onSave: () -> Unit, shareEnabled: Boolean, onShare: () -> Unit) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = onSave, enabled = saveEnabled, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.save)) }
        Button(onClick = onShare, enabled = shareEnabled, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.share)) }
    }
}
