package app.trends

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.model.toImageRequest
import coil.compose.AsyncImage
import com.zentenix.fashion.R

/** A trend's details as the trend-info screen shows them (ScreenHelpers.TrendGrid): the try-on's detailed info. */
typealias TrendInfo = app.tryon.model.DetailedInfo

/**
 * The trend-info grid's items (declared in no file; written from TrendGrid's call): the [title] and the trend's image
 * across the grid, its descriptions, its images two to a row, and the copyright page's link, [onCopyrightClick].
 */
fun LazyGridScope.trendItems(title: String, trendInfo: TrendInfo, onCopyrightClick: () -> Unit) {
    item(span = { GridItemSpan(maxLineSpan) }) { Text(title, Modifier.padding(16.dp)) }
    trendInfo.image?.let { image ->
        item(span = { GridItemSpan(maxLineSpan) }) {
            AsyncImage(image.toImageRequest(LocalContext.current).build(), title, Modifier.fillMaxWidth())
        }
    }
    trendInfo.descriptionsList.orEmpty().forEach { description ->
        item(span = { GridItemSpan(maxLineSpan) }) { Text(description, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
    }
    trendInfo.imagesList.orEmpty().forEach { image ->
        item { AsyncImage(image.toImageRequest(LocalContext.current).build(), null, Modifier.fillMaxWidth().padding(2.dp)) }
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        TextButton(onClick = onCopyrightClick) { Text(stringResource(R.string.trend_copyright)) }
    }
}
