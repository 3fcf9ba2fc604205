package app.analytics.flush

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.dialog.DialogHost
import app.image.model.Image2
import app.image.model.toImageRequest
import app.ui.screens2.ScreenComposables
import coil.imageLoader
import app.screen2.ScreenLayoutState
import app.tips.TipsAction
import app.util6.emitAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import java.io.File
import app.ui.common.runKit

/**
 * The app's shared helpers that Java and Kotlin callers reach as `AppUtils.f(..)`: nullable
 * serializers, results sent back through a destination's navigator, paged items by index, the
 * footer tip of the look screen and the names of the image files the app writes.
 */
object AppUtils {

    /** The serializer that also reads and writes null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable

    /** A stored value's serializer, null included (what a restored state may hold). */
    @JvmStatic
    fun typeOf(serializer: KSerializer<*>): KSerializer<Any?> = nullable(serializer)

    /** A stored list's serializer, null included. */
    @JvmStatic
    fun typeReferenceOf(serializer: KSerializer<*>): KSerializer<Any?> = nullable(serializer)

    /** Sends the result back to the destination that opened this one and closes this one. */
    @JvmStatic
    fun postResult(navigator: DialogHost?, result: Any?) {
        navigator?.navigateBack(result)
    }

    /** A text field with its character counter (TryOnComposables.kt); app.delay.StateUpdater is its restart lambda. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TextFieldWithCounter(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.runtime.MutableState<String>, maxLength: Int,
        maxLines: Int,
    ) = textFieldWithCounter(modifier, state, maxLength, maxLines)

    /** The loaded item at index, or null when the index is outside the list or not loaded yet; loads nothing. */
    @JvmStatic
    fun getOrNull(items: LazyPagingItems<*>, index: Int): Any? =
        if (index in 0 until items.itemCount) items.peek(index) else null

    /** Shows [tip] in the look screen's footer. */
    @JvmStatic
    fun showTip(layoutState: ScreenLayoutState, tip: TipsAction) = layoutState.emitAction(tip)

    // The shared UI kit's members, from an explicit composer: each hands on to app.ui.common's.

    /** An option row with a switch (restart lambda app.ui.dialog.ContentInvoker). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ToggleOptionItem(
        width: Int, height: Int, padding: Int, spacing: Int, state: androidx.compose.runtime.MutableState<*>,
        enabled: Boolean, checked: Boolean, onClick: () -> Unit, onLongClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = runKit(composer) {
        app.ui.common.ToggleOptionItem(width, height, padding, spacing, state, enabled, checked, onClick, onLongClick)
    }

    /** A topic's tile (restart lambda compose.content.ContentLambda). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TopicContent(
        modifier: androidx.compose.ui.Modifier, icon: Int, color: Long, name: String, kind: String,
        shape: androidx.compose.ui.graphics.Shape, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = runKit(composer) { app.ui.common.TopicContent(modifier, icon, color, name, kind, shape) }

    /**
     * The kit's busy indicator (written from its caller, app.ui.AnimatedVisibilityContent, the
     * pill it draws in), from an explicit composer: three bars of [barWidth] by [height] dp,
     * [spacing] dp apart, in [color] (ARGB), each brightening in turn. Its defaults mask: bit 0
     * a plain [modifier], bit 2 white for [color] (on the pill's navy).
     */
    @JvmStatic
    fun AnimatedProgressBars(
        modifier: androidx.compose.ui.Modifier?,
        barWidth: Float,
        color: Long,
        spacing: Float,
        height: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val barsModifier = if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
        val barColor = androidx.compose.ui.graphics.Color(if (defaults and 4 != 0) 0xFFFFFFFFL else color)
        runKit(composer) { ProgressBars(3, barWidth.dp, height.dp, spacing.dp, barColor, barsModifier) }
    }

    /** A new image file's name: the time in milliseconds, then prefix (such as "_2" for the third of a batch). */
    @JvmStatic
    fun generateFileName(prefix: String = ""): String = "${System.currentTimeMillis()}$prefix.jpg"

    /** A new empty file of that name in the directory, or null when it cannot be made. */
    @JvmStatic
    fun generateFile2(directory: String, fileName: String): File? = try {
        val file = File(directory, fileName)
        file.parentFile?.mkdirs()
        if (file.exists() || file.createNewFile()) file else null
    } catch (e: java.io.IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    /**
     * The image loaded with Coil as a software bitmap (hardware bitmaps are turned off so that its
     * pixels can be drawn on and compressed), or null when it cannot be loaded.
     */
    @JvmStatic
    suspend fun loadDrawable(image: Image2, context: Context): Bitmap? {
        val request = image.toImageRequest(context = context)
            .allowHardware(false)
            .build()
        val drawable = context.imageLoader.execute(request).drawable ?: return null
        return ScreenComposables.drawableToBitmap(drawable)
    }

    // The profile's account dialogs.

    /** The delete-account confirm, shown while [visible] (app.account.AccountDialog, kind 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DeleteAccountDialog(visible: Boolean, state: app.error.UiState?, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        app.account.AccountDialog(visible, state, onConfirm, onDismiss, 0)

    /**
     * A job's place in a confirm, from an explicit composer (app.account.AlertDialogLambda's bodies):
     * within [modifier], the slot of the job's [state]: [idle] before the job (no state yet),
     * [loading] while it runs (a DefaultPolicy), [error] with a failure's ErrorUiState, [success]
     * once done.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun stateContent(
        state: app.error.UiState?, modifier: androidx.compose.ui.Modifier,
        idle: androidx.compose.runtime.internal.ComposableLambda, success: androidx.compose.runtime.internal.ComposableLambda,
        error: androidx.compose.runtime.internal.ComposableLambda, loading: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
                val composer = androidx.compose.runtime.currentComposer
                when (state) {
                    is app.error.DefaultPolicy -> loading.invoke(composer, 0)
                    is app.error.ErrorUiState -> error.invoke(state, composer, 0)
                    is app.error.SuccessUiState -> success.invoke(composer, 0)
                    else -> idle.invoke(composer, 0)
                }
            }
        }
        runKit(composer, content)
    }

    /**
     * The app's thin full-width divider, from an explicit composer (app.account.ComposeLambdaFactory
     * kind 1, ContentLambda): 1 dp in the text colour at a sixth of its strength, as the settings
     * divider draws it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Divider(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.HorizontalDivider(
                thickness = 1.dp,
                color = app.theme2.LocalAppColors.current.textPrimary.copy(alpha = 0.16f),
            )
        }
        runKit(composer, content)
    }
}
