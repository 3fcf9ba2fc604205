/*
 * Opens the system share chooser for optional text and zero or more image URIs. When a target is
 * chosen, the chooser sends the broadcast to ShareBroadcastReceiver with the image count and the
 * origin taken from the from argument.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.bootstrap

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.zentenix.fashion.core.utils.intents.ShareBroadcastReceiver

// AppUtilsKt's system share, moved out of AppUtilsKt.kt so the image sharing job compiles without
// the camera, settings and library parts R8 merged into the same facade.
fun shareContent(context: Context, text: String?, imageList: ArrayList<Uri>, from: v5.o_2) {
    // Only two or more images use SEND_MULTIPLE. For an empty list, the text alone goes with SEND.
    val action = if (imageList.size > 1) {
        Intent.ACTION_SEND_MULTIPLE
    } else {
        Intent.ACTION_SEND
    }
    val shareIntent = Intent(action).apply {
        type = if (imageList.isEmpty()) "text/plain" else "image/*"
    }
    val actionBroadcastIntent = Intent(context, ShareBroadcastReceiver::class.java).apply {
        putExtra("countKey", imageList.size)
        putExtra("originKey", from.origin)
    }
    // FLAG_UPDATE_CURRENT keeps the fixed request code 100 pointing at this share's count and
    // origin.
    val broadcastPendingIntent = PendingIntent.getBroadcast(
        context,
        100,
        actionBroadcastIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
    if (text != null) {
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    }
    // One URI goes as a single stream and several go as a list. With no URIs, no stream extra is
    // added.
    if (imageList.size == 1) {
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageList.first() as Parcelable)
    } else if (imageList.size > 1) {
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
    }
    // This lets the receiving app read the shared content URIs.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK lets the chooser start from a context that is not an Activity.
    val intent = Intent.createChooser(shareIntent, null, broadcastPendingIntent.intentSender)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
