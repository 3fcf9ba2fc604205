@file:JvmName("PagerSection")
package app.ui.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.R
import app.image.model.NetworkImage
import app.ui.ScreenTitleBar
import coil.compose.AsyncImage

/**
 * The generation viewer's pager (app/gallery4's PagerOverlay shows it; DispatchFunction kind 20 is
 * its restart): the generated [images] one a page over the whole screen, and above them a bar with
 * Back ([onBackClick]), the indicator (the page shown of the pages there are) and Save
 * ([onSaveClick]: PagerScreen hands DeferredAction kind 24, the shown image to the generation view
 * model's save).
 */
@Composable
fun PagerWithIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    images: LazyPagingItems<*>,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Box(modifier) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = (images[page] as NetworkImage?)?.imagePath,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
        ScreenTitleBar(title = "${pagerState.currentPage + 1}/${pagerState.pageCount}", onBackPressed = onBackClick) {
            TextButton(onClick = onSaveClick) { Text(stringResource(R.string.save)) }
        }
    }
}
