/*
 * Renders one Image2 as an asynchronously loaded picture inside a composition. The caller's change
 * flags decide whether the body can be skipped. Otherwise it clips c_2.c with
 * RoundedShapes.rounded(16) and passes that through a_2.b with the image's background colour. It
 * then builds an image request from the image and the Context read from the composer, and hands
 * both to AsyncImage with ImageSlots.loading.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.compose

import android.content.Context

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import q1.AndroidCompositionLocals_androidKt

import app.analytics.flush.AppUtils

import extensions.UiExtensions

import app.functions3.TripleArgAction

import graphics.ColorValue
import graphics.Shapes

import image.AsyncImages

import app.image.model.Image2

import androidx.compose.runtime.Composer

import scaling.ScaleModes

import shapes.RoundedShapes

object ImageRequestContent : TripleArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val image = first as Image2
        val composer = second as Composer
        val changed = (third as Number).toInt()

        // When the incoming flags carry neither bit of 6, the composer is asked whether image
        // changed, and 4 or 2 is added; for changed 16 and an unchanged image, dirty is 18.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(image)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the bits under 0x13 equal exactly 18 and the composer allows skipping:
        // dirty 18 skips, while dirty 20 masks to 16 and recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = UiExtensions.clip(
                c_2.c,
                RoundedShapes.rounded(16)
            )

            // Optional background colour, parsed with the default as fallback
            val bgColorText = image.backgroundColor
            // parseColor takes the composer but runs only when a colour string is present, so that
            // conditional branch is wrapped in its own replace group.
            composer.startReplaceGroup(1817376814)
            val bgColorRaw = if (bgColorText == null) {
                null
            } else {
                val bgColor1 = AppUtils.parseColor(bgColorText, ColorValue.DEFAULT, composer)
                ColorValue(bgColor1)
            }
            composer.endReplaceGroup()
            val bgColor =
                bgColorRaw?.value ?: ColorValue.DEFAULT

            val backgroundModifier = a_2.b(modifier, bgColor, Shapes.defaultShape)

            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context

            val request = UiExtensions.imageRequest(image, context)

            AsyncImages.AsyncImage(
                request,
                null,
                backgroundModifier,
                ImageSlots.loading,
                null,
                ScaleModes.standard,
                composer,
                24624,
                129000
            )
        }
        return Unit
    }
}
