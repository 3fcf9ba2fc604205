package app.ui.common

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gallery.flow.ConsentCollector
import com.zentenix.fashion.R
import kotlinx.coroutines.CoroutineScope

/**
 * The image picker's top bar: Close, the title with the current page's image count when it has
 * one, and the action icon (the system photo picker or the camera).
 */
@Composable
fun PickerTopBar(title: String, actionIcon: Int, counter: Int?, onCloseClicked: () -> Unit, onActionClicked: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onCloseClicked) { Icon(Icons.Default.Close, stringResource(R.string.back)) }
        Text(if (counter == null) title else "$title ($counter)", Modifier.weight(1f))
        IconButton(onClick = onActionClicked) { Icon(painterResource(actionIcon), title) }
    }
}

/** Reports each tab the picker's pager settles on (SELECT_CUSTOM_GALLERY_TAB, [ConsentCollector]). */
@Composable
fun PagerAnalyticsEffect(analytic: AnalyticsTracker, pagerState: PagerState) {
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(pagerState.currentPage, block = ConsentCollector(analytic, pagerState, null) as suspend CoroutineScope.() -> Unit)
}
