package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zentenix.fashion.R

/**
 * Draws the app's watermark onto [bitmap] (which must be mutable): the app's name in the
 * bottom-right corner, white with a dark shadow so that it shows on light and dark images, its
 * size following the image's width.
 */
fun drawWatermark(context: Context, bitmap: Bitmap) {
    val text = context.getString(R.string.app_name)
    val margin = bitmap.width * 0.03f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha = 200
        textSize = bitmap.width * 0.05f
        setShadowLayer(textSize * 0.1f, 0f, 0f, Color.argb(160, 0, 0, 0))
        textAlign = Paint.Align.RIGHT
    }
    Canvas(bitmap).drawText(text, bitmap.width - margin, bitmap.height - margin, paint)
}
