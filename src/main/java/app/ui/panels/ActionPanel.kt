package app.ui.panels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentenix.fashion.R

/**
 * The main screen's version layer body (`ContentLambda` kind 7, which `TosScreenContent` fades in
 * while the installed version is no longer supported), called in compiled form with an explicit
 * composer: [onUpdate] and [onContact] are the layer's two actions (`CalendarStateAction` kinds 0
 * and 1: the Play Store, the feedback email). Its look is in no file; it is written plainly.
 */
fun ActionPanel(onUpdate: Function0<*>, onContact: Function0<*>, composer: Composer, changed: Int) {
    (@Composable { VersionPanel(onUpdate, onContact) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun VersionPanel(onUpdate: Function0<*>, onContact: Function0<*>) {
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.version_outdated_title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Text(stringResource(R.string.version_outdated_message), textAlign = TextAlign.Center)
            Button(onClick = { onUpdate() }) { Text(stringResource(R.string.version_outdated_update)) }
            TextButton(onClick = { onContact() }) { Text(stringResource(R.string.version_outdated_contact)) }
        }
    }
}
