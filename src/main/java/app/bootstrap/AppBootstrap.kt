/*
 * Holds a Context and uses it for several platform tasks: loading emoji metadata on a background
 * thread, resolving font resources either directly or by suspending on a retrieval callback,
 * shrinking an image into a JPEG copy in the cache directory, and posting a notification that
 * opens the main activity. Every method reads the single context field, so on an instance made
 * with the no-argument constructor any of them would throw on access. Image compression runs in a
 * fixed order: a cache file is created, the image is decoded and resized by resizeAndCompress, the
 * bytes are written on the IO dispatcher, and only after a successful write is the orientation
 * carried over from the source.
 */
package app.bootstrap

import D1.D_2
import E.J_2
import Kc.o_2
import T1.m_2
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.flush.AppUtils
import app.image.compress.CompressImageResult
import app.image.compress.PerformanceOptions
import app.image.model.Image2
import coil.Coil
import coil.ImageLoader
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as w_2

/**
 * Serves both as the id the channel is created under and as the channel the notification builder
 * posts to.
 */
private const val NOTIFICATION_CHANNEL_NAME = "zentenix_foreground_channel"
/**
 * Upper bound in pixels for the longer side of a decoded bitmap; images with both sides at or
 * below it are compressed at their original size.
 */
private const val MAX_BITMAP_SIZE = 1500

/**
 * a() and load() are overrides of the implemented interfaces; the other methods are plain public
 * helpers that all depend on context.
 */
class AppBootstrap : D4.a_2, Hd.g_2, s2.h_2 {
    /**
     * Assigned only by the first two constructors; reading it on an instance from the no-argument
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    constructor(context: Context, variant: Int) {
        // Variants 2, 4 and 7 keep the given context, all others use the application context
        this.context = when (variant) {
            2, 4, 7 -> context
            else -> context.applicationContext
        }
    }

    // The flags are not used
    constructor(context: Context, flag: Boolean, secondFlag: Boolean) {
        this.context = context
    }

    /**
     * Leaves context unassigned, so it must be set before any method here runs.
     */
    constructor()

    override fun a(): Any {
        return context
    }

    override fun load(callback: w_2) {
        val threadFactory = s2.a_2("EmojiCompatInitializer")
        // With zero core threads and an unbounded queue the pool never grows past one worker, so
        // queued loads run one at a time; an idle worker ends after 15 seconds.
        val executor = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ 1,
            /* keepAliveTime = */ 15L,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingDeque(),
            /* threadFactory = */ threadFactory
        )
        // allow the core thread to time out
        executor.allowCoreThreadTimeOut(true)
        // run the load on the single background thread
        executor.execute(J_2(this, callback, executor, 21))
    }

    /**
     * Loads the font resource asynchronously and applies its variation settings.
     */
    suspend fun loadFont(fontAsset: D_2?): Typeface? {
        // A null argument also fails this check, so loadFont throws IllegalArgumentException for
        // null instead of returning null as loadTypeface does.
        if (fontAsset !is D_2) {
            throw IllegalArgumentException("Unknown font type: $fontAsset")
        }
        val typeface = suspendCancellableCoroutine<Typeface> { cont ->
            val callback: T1.b_2 = D1.b_2(cont, fontAsset)
            // For a restricted context no resource lookup is attempted; the callback's failure
            // path is taken at once with -4.
            if (context.isRestricted) {
                callback.onFontRetrievalFailed(-4)
            } else {
                val res = context
                m_2.a(
                    res,
                    fontAsset.resId,
                    TypedValue(),
                    0,
                    callback,
                    false
                )
            }
        }
        // Both loaders end with this same call on the typeface, the asset's variationSettings and
        // the context, so their results are treated alike.
        return Qc.m_2.V(typeface, fontAsset.variationSettings, context)
    }

    fun loadTypeface(fontAsset: D_2?): Typeface? {
        if (fontAsset !is D_2) return null
        val loadingType = fontAsset.loadingStrategy.value
        // The strategy is tested against 0, 1 and 2 in order: 0 lets any exception from the
        // synchronous load propagate, 1 turns it into a null typeface, 2 and any other value
        // throw, the latter naming the value in its message.
        val typeface: Typeface? = when {
            Mc.c_2.Y(loadingType, 0) -> {
                o_2.s(fontAsset, context)
            }

            Mc.c_2.Y(loadingType, 1) -> {
                runCatching { o_2.s(fontAsset, context) }.getOrNull()
            }

            Mc.c_2.Y(loadingType, 2) -> {
                throw UnsupportedOperationException("Unsupported Async font load path")
            }

            else -> {
                throw IllegalArgumentException(
                    "Unknown loading type ${Mc.c_2.p0(fontAsset.loadingStrategy.value)}"
                )
            }
        }
        return Qc.m_2.V(typeface, fontAsset.variationSettings, context)
    }

    /**
     * Writes a resized and compressed copy of the image into the cache directory
     * and keeps the orientation of the original.
     */
    suspend fun compressImage(
        fileName: String,
        imageUri: Uri,
        performanceOptions: PerformanceOptions
    ): CompressImageResult {
        og.d_2.a.a("compressImageAndResize(): fileName: $fileName, imageUri: $imageUri")

        return try {
            val cacheDirString = context.cacheDir.absolutePath

            // A null result ends the method with Error before any decoding, so no image work is
            // done without a target file.
            val imageFileResult: File? = AppUtils.generateFile2(cacheDirString, fileName)

            if (imageFileResult == null) return CompressImageResult.Error()

            // Runs on the caller's dispatcher; only the write below moves to IO. Any exception it
            // throws, such as FileNotFoundException, is caught below and becomes Error.
            val compressedBytes: ByteArray = resizeAndCompress(imageUri, performanceOptions)

            // A failed write is reported through this flag rather than an exception and leads to
            // the Error branch.
            val saved = withContext(Dispatchers.IO) {
                runCatching { imageFileResult.writeBytes(compressedBytes) }.isSuccess
            }

            if (saved) {
                // The source is opened a second time because resizeAndCompress closed its stream;
                // if openInputStream returns null the orientation step is skipped but the result
                // is still Loaded.
                context.contentResolver.openInputStream(imageUri)?.use { input ->
                    val oldExif = v2.g_2(input)
                    val newExif = v2.g_2(imageFileResult)

                    // Copy the orientation value
                    val oldOrientation = oldExif.c("Orientation")
                    // Attributes of the new file are written back only when the source has an
                    // orientation value.
                    if (oldOrientation != null) {
                        newExif.F("Orientation", oldOrientation)
                        newExif.B()
                    }
                }

                // The result points at the cache file through a file URI, not at the original
                // content URI.
                CompressImageResult.Loaded(
                    uri = Uri.fromFile(imageFileResult),
                    fileName = fileName
                )
            } else {
                return CompressImageResult.Error()
            }
        } catch (e: Exception) {
            og.d_2.a.c("compressImageAndResize(): Failed to compress image - $e")
            e.toString()
            CompressImageResult.Error()
        }
    }

    /**
     * Resizes an image to a maximum width of 1500 pixels and a maximum height of 1500 pixels
     * while maintaining the aspect ratio, if necessary. Compresses the resized bitmap to
     * JPEG format with a quality of 65 and returns it as a ByteArray.
     *
     * @return A ByteArray representing the JPEG compressed image.
     */
    @Throws(FileNotFoundException::class)
    fun resizeAndCompress(uri: Uri, performanceOptions: PerformanceOptions): ByteArray {
        og.d_2.a.a("resizeImageAndCompress()")
        val input = context.contentResolver.openInputStream(uri)
        // use closes the stream once decoding ends, whether it succeeds or throws.
        var imageBitmap = input.use { BitmapFactory.decodeStream(/* is = */BufferedInputStream(/* in = */it)) }

        // Example: 3000x2000 exceeds the bound and is wider, so x = 1500 and y = 2000*1500/3000 =
        // 1000. A 1200x1600 portrait gives x = 1200*1500/1600 = 1125, y = 1500. Integer division
        // truncates, so 4000x3001 gives y = 1125.
        if (imageBitmap.width > MAX_BITMAP_SIZE || imageBitmap.height > MAX_BITMAP_SIZE) {
            // Determine new dimensions based on the maximum width and height
            val x = if (imageBitmap.width > imageBitmap.height) {
                MAX_BITMAP_SIZE
            } else {
                imageBitmap.width * MAX_BITMAP_SIZE / imageBitmap.height
            }
            val y = if (imageBitmap.width > imageBitmap.height) {
                imageBitmap.height * MAX_BITMAP_SIZE / imageBitmap.width
            } else {
                MAX_BITMAP_SIZE
            }

            // filter = false skips bilinear filtering, which is faster but can leave jagged edges.
            imageBitmap = Bitmap.createScaledBitmap(
                /* src = */ imageBitmap,
                /* dstWidth = */
                x,
                /* dstHeight = */
                y,
                /* filter = */
                false
            )
        }
        // Compress the bitmap to a ByteArray in JPEG format
        val stream = ByteArrayOutputStream()
        // Quality 65 is applied whether or not the image was scaled, and JPEG keeps no alpha
        // channel.
        imageBitmap.compress(
            /* format = */ Bitmap.CompressFormat.JPEG,
            /* quality = */ 65,
            /* stream = */ stream,
        )

        return stream.toByteArray()
    }

    /**
     * Builds and shows a notification that opens MainActivity, with the given url if any.
     */
    fun showNotification(title: String, text: String, url: String?) {
        // Create notification channel if missing
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs before the permission check, so the channel is created even when nothing ends
        // up posted.
        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_NAME) == null) {
            val channel =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            channel.createNotificationChannel(
                NotificationChannel(
                    /* id = */ NOTIFICATION_CHANNEL_NAME,
                    /* name = */ "Fabrikam",
                    /* importance = */ NotificationManager.IMPORTANCE_HIGH
                )
            )
        }


        // When the permission is not granted the method only logs and returns; it does not request
        // the permission itself.
        if (R1.h_2.checkSelfPermission(/* context = */context, /* permission = */ Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            og.d_2.a.j("Failed to make notification - need to ask permission")

            return
        }
        // The activity is targeted by explicit class name; without a url the intent carries no
        // action or data.
        val intent = Intent().setClassName(/* packageContext = */context, "com.zentenix.fashion.feature.navigation.impl.MainActivity")
        if (url != null) {
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call with a matching intent (same
        // action, data and class) reuses this PendingIntent with updated extras; FLAG_IMMUTABLE
        // stops receivers from altering the intent.
        val pendingIntent = PendingIntent.getActivity(
            /* packageContext = */context,
            /* requestCode = */0,
            /* intent = */intent,
            /* flags = */PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        // create notification
        val builder = NotificationCompat.Builder(
            /* context = */context,
            /* channelId = */
            NOTIFICATION_CHANNEL_NAME
        )

        // drawable resource id
        builder.setSmallIcon(2131230847)
        builder.setContentTitle(title)
        builder.setContentText(text)
        // Priority takes effect on devices without channels; where channels exist, the HIGH
        // channel importance governs instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setContentIntent(pendingIntent)
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true)
        val notification = builder.build()


        // show notification
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // The fixed id 0 means each call replaces the notification shown by the previous one.
        notificationManagerCompat.notify(/* id = */0, notification)
    }

}
