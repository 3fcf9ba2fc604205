package detailsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.model.toImageRequest
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import content.ContentModel

/**
 * The trend-info screen's details page, called in compiled form with an explicit composer. Its
 * look is not in the code: it is written in its plainest form over what it is handed. On entry it
 * runs [onLoad] (the view model loads the trend); it shows the trend's title, image, descriptions
 * and images, with Back, Try on and the copyright page's link.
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
        val context = LocalContext.current
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onClick = { onBack?.invoke() }) { Text(stringResource(R.string.back)) }
            title?.let { Text(it) }
            content?.image?.let { AsyncImage(it.toImageRequest(context).build(), title, Modifier.fillMaxWidth()) }
            content?.descriptionsList?.forEach { Text(it) }
            content?.imagesList?.forEach { AsyncImage(it.toImageRequest(context).build(), null, Modifier.fillMaxWidth()) }
            Button(onClick = { onTryOn?.invoke() }) { Text(stringResource(R.string.trend_try_on)) }
            TextButton(onClick = { onCopyright?.invoke() }) { Text(stringResource(R.string.trend_copyright)) }
        }
    }
}
