package detailsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import app.ui.screen.TrendGrid
import com.zentenix.fashion.R
import content.ContentModel

/**
 * The trend-info screen's details page (the role of ScreenComposables.TrendInfoScreen, which its restart lambda
 * calls with the same arguments and no file declares), called in compiled form with an explicit composer. On entry
 * it runs [onLoad] (the view model loads the trend); it shows Back, the first commit's ScreenHelpers.TrendGrid (the
 * trend's title, image, descriptions and images, and the copyright page's link) and Try on.
 */
object DetailsComposables {
    fun DetailsScreen(
        title: String?,
        content: ContentModel?,
        onBack: Function0<*>?,
        onLoad: Function0<*>?,
        onTryOn: Function0<*>?,
        onCopyright: Function0<*>?,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable { Details(title, content, onBack, onLoad, onTryOn, onCopyright) } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Details(
        title: String?,
        content: ContentModel?,
        onBack: Function0<*>?,
        onLoad: Function0<*>?,
        onTryOn: Function0<*>?,
        onCopyright: Function0<*>?,
    ) {
        LaunchedEffect(onLoad) { onLoad?.invoke() }
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { onBack?.invoke() }) { Text(stringResource(R.string.back)) }
            if (content != null) {
                TrendGrid(
                    Modifier.fillMaxWidth().weight(1f), 16.dp, 16.dp, rememberLazyGridState(), title.orEmpty(), content,
                ) { onCopyright?.invoke() }
            }
            Button(onClick = { onTryOn?.invoke() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.trend_try_on))
            }
        }
    }
}
