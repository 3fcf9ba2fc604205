/*
 * Shows an empty list's placeholder: the icon and title named by two resource ids, stacked in a
 * centred column with 8 dp between them.
 */
package app.ui.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** What a list shows when it has nothing: its icon and title (resource ids). */
@Composable
fun EmptyState(icon: Int, title: Int, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null content description marks the icon as decorative for accessibility, so the title
        // text carries the meaning.
        Icon(painterResource(icon), null)
        Text(stringResource(title))
    }
}
