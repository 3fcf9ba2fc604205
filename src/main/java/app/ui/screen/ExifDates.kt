/*
 * Finds when a photo was taken: extractExifDate opens the image URI through the content resolver,
 * reads the EXIF DateTime tag and passes it to parseExifDateTime. A null stream, an unreadable
 * file or an unparsable tag is logged and replaced by currentLocalDateTime, which is the device
 * clock in the system default zone.
 */
@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.time.LocalDateTime as JavaLocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import logging.AppLogger

// ScreenHelpers' photo dates, moved out of ScreenHelpers.kt so the look creation compiles without
// the camera and UI parts R8 merged into the same facade.
fun parseExifDateTime(value: String?): LocalDateTime {
    return if (value != null) {
        // A null tag already means now. A non-null value that doesn't match the colon-separated
        // pattern throws here, and extractExifDate's inner catch turns that into now.
        JavaLocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss")).toKotlinLocalDateTime()
    } else {
        currentLocalDateTime()
    }
}

fun extractExifDate(context: Context, imageUri: Uri): LocalDateTime {
    AppLogger.debug("extractExifDate()")
    return try {
        val stream = context.contentResolver.openInputStream(imageUri) ?: return currentLocalDateTime()
        stream.use {
            val dateTime = ExifInterface(it).getAttribute("DateTime")
            try {
                parseExifDateTime(dateTime)
            } catch (e: Exception) {
                AppLogger.error("Failed to parse date from file - $e")
                currentLocalDateTime()
            }
        }
    } catch (e: Exception) {
        AppLogger.error("Failed to extract date from file, user default - $e")
        currentLocalDateTime()
    }
}

fun currentLocalDateTime(): LocalDateTime {
    return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}
