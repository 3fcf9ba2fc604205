package app.helpers

import android.content.ActivityNotFoundException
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
