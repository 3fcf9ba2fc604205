package app.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.Reader

/**
 * The app's small shared helpers that Java and Kotlin callers reach as `AppHelpers.f(..)`:
 * reading a whole response, SQL placeholders and the app's store page.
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
}
