package app.helpers

import android.content.ActivityNotFoundException
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera.CameraPreviewImageResult
import app.camera.CameraPreviewImageTask
import app.theme2.LocalAppColors
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.zentenix.fashion.R
import config.PreviewImageConfig
import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.events.TryOnMode
import app.navigation4.NavigationHelper
import app.paywall.IncrementOpenPaywallCount
import app.paywall.paywallOriginTracker
import java.io.Reader
import kotlinx.coroutines.launch

/**
 * The app's small shared helpers that Java and Kotlin callers reach as `AppHelpers.f(..)`:
 * reading a whole response, SQL placeholders, the app's store page and the paywall opened from an origin.
 */
object AppHelpers {
    /**
     * The camera's preview of a taken image ([previewImageTask]'s uri): the image, and two buttons
     * that answer the camera screen through [viewModel], its result navigator, with the uri and
     * whether the image is taken on (Continue) or not (Cancel). [config] is the screen's navigator
     * (its destination's dependency); the answer goes back through the result navigator alone.
     */
    @JvmStatic
    @Composable
    fun PreviewImageScreen(
        previewImageTask: CameraPreviewImageTask,
        config: PreviewImageConfig,
        viewModel: ResultBackNavigator<CameraPreviewImageResult>,
    ) {
        val uri = previewImageTask.uri
        Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            AsyncImage(
                model = uri,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                OutlinedButton(
                    onClick = { viewModel.navigateBack(CameraPreviewImageResult(false, uri)) },
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.cancel)) }
                Button(
                    onClick = { viewModel.navigateBack(CameraPreviewImageResult(true, uri)) },
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.action_continue)) }
            }
        }
    }

    /** Everything the reader still holds, as one string; the reader is closed after. */
    @JvmStatic
    fun readAll(reader: Reader): String = reader.use { it.readText() }

    /** One "?" per bound argument, comma-separated (Room's appendPlaceholders): 3 gives "?,?,?". */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = querytext.Placeholders.appendPlaceholders(count, builder)

    /** Opens this app's page in the Play Store app, or on the Play Store site when no store app is installed. */
    @JvmStatic
    fun openPlayStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Opens the paywall (route pay_wall_screen) from [origin]: the opening is counted and [origin]
     * saved as the paywall's last origin, which the purchase events report (IncrementOpenPaywallCount,
     * on the paywall tracker's scope).
     */
    @JvmStatic
    fun bindOrigin(navigator: NavigationHelper, origin: TryOnMode) {
        with(navigator) { getNavController().navigateInRoot(android.support.v4.media.session.a_2.e("pay_wall_screen")) }
        val tracker = navigator.getAnalytic().paywallOriginTracker()
        tracker.scope.launch { tracker.IncrementOpenPaywallCount(origin) }
    }
}
