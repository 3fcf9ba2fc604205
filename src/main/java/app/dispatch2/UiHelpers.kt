@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.actionsrow.ShareActionButtons
import app.theme2.LocalAppColors
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import app.R
import app.error.ErrorUiState
import app.ui.screen.toErrorUiState
import app.navigation.AppNavigator
import app.navigation4.NavigationHelper
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.functions3.TripleArgAction

/**
 * The app's small shared helpers that Java and Kotlin callers reach as `UiHelpers.f(..)`: the
 * coroutine result check, awaiting a Play services task, the support mail, and a few
 * Compose one-liners.
 */
object UiHelpers {

    /** Rethrows the exception a resumed coroutine step carries; any other value passes. */
    @JvmStatic
    fun throwIfFailed(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** The same check under the name some state machines use. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = throwIfFailed(result)

    // The shared UI kit's members, from an explicit composer: each hands on to app.ui.common's.

    /** An image shown whole within a size (restart lambda app.screen.ColoredTextComposable). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ImagePreview(maxWidth: Float, maxHeight: Float, image: app.image.model.Image2, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.common.runKit(composer) { app.ui.common.ImagePreview(maxWidth, maxHeight, image) }

    /** A failed request's screen state (ScreenHelpers' toErrorUiState), with the message given or the general one. */
    @JvmStatic
    fun errorState(e: Exception, errorMessage: Int?): ErrorUiState = e.toErrorUiState(errorMessage)

    /** Suspends until the task completes; cancelling the coroutine cancels through the token source when one is given. */
    @JvmStatic
    suspend fun <T> awaitTask(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T =
        if (cancellationTokenSource != null) task.await(cancellationTokenSource) else task.await()

    /** Opens the user's mail app on a new message to support, titled as the support screen is. */
    @JvmStatic
    fun sendFeedbackEmail(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_email_title))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.support_email_send))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Opens the terms of use in a browser through the navigator (the "terms" links: the settings'
     * and the paywall's, the TOS_ANNOTATION span of the legal text).
     */
    @JvmStatic
    fun openContactLink(navigator: NavigationHelper, context: Context) =
        navigator.openExternalLink(context.getString(R.string.terms_of_use_url))

    /** The same, from a screen handed its navigator as AppNavigator (the navigators are the base navigator's subclasses). */
    @JvmStatic
    fun openContactLink(navigator: AppNavigator, context: Context) = openContactLink(navigator as NavigationHelper, context)

    /** Opens the privacy policy in a browser through the navigator (the "privacy" links, the PP_ANNOTATION span). */
    @JvmStatic
    fun openSupportLink(navigator: NavigationHelper, context: Context) =
        navigator.openExternalLink(context.getString(R.string.privacy_policy_url))

    @JvmStatic
    fun openSupportLink(navigator: AppNavigator, context: Context) = openSupportLink(navigator as NavigationHelper, context)

    /** The DataStore key of an Int preference. */
    @JvmStatic
    fun nameAttribute(name: String): Preferences.Key<Int> = intPreferencesKey(name)

    /** The drawable or vector resource as a painter, from an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painter(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as (Composer, Int) -> Painter)(composer, 1)
    }

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    // The kit's slot rows (written from their restart lambdas app.panels.TextContentLambda and
    // TextLayoutLambda; called with an explicit composer): a leading slot, the text slot and a
    // trailing slot in a row, on a coloured shape, and the same row as a clickable surface.

    /**
     * [leading], [content] and [trailing] (each a RowScope slot, absent when null) in a row on
     * [color] (ARGB) clipped to [shape], the trailing slot at the end.
     */
    @JvmStatic
    fun textLayout(
        modifier: Modifier,
        color: Long,
        shape: Shape,
        leading: TripleArgAction<RowScope, Composer, Int, Unit>?,
        content: TripleArgAction<RowScope, Composer, Int, Unit>?,
        trailing: TripleArgAction<RowScope, Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                modifier.background(Color(color), shape).clip(shape).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leading?.invoke(this, currentComposer, 0)
                content?.invoke(this, currentComposer, 0)
                Spacer(Modifier.weight(1f))
                trailing?.invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The row of [textLayout] as a surface of [containerColor] and [contentColor] (ARGB) that
     * [onClick] answers while [enabled], outlined in its content colour while [selected]. Defaults
     * left to the callee ([modifier], [shape], the slots) arrive as null.
     */
    @JvmStatic
    fun textContent(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        shape: Shape?,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        leading: TripleArgAction<RowScope, Composer, Int, Unit>?,
        content: TripleArgAction<RowScope, Composer, Int, Unit>?,
        trailing: TripleArgAction<RowScope, Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val rowShape = shape ?: RoundedCornerShape(12.dp)
            Surface(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                shape = rowShape,
                color = Color(containerColor),
                contentColor = Color(contentColor),
                border = if (selected) BorderStroke(2.dp, Color(contentColor)) else null,
            ) {
                textLayout(Modifier, 0L, rowShape, leading, content, trailing, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    // The share sheet's parts, with an explicit composer, as their restart lambdas call them
    // (app.share.ScreenContentLambda kind 0, app.share.ScreenPartLambda); written from those calls.

    /**
     * The share sheet's Save and Share buttons, with the look's action when [showLookAction]: the
     * build's app.actionsrow.ShareActionButtons, which stands for this composable under that name
     * (the same five parameters).
     */
    @JvmStatic
    fun PhotoActions(
        modifier: Modifier?,
        onSave: () -> Any?,
        onShare: () -> Any?,
        showLookAction: Boolean,
        onLookAction: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            ShareActionButtons(
                modifier, { onSave() }, { onShare() }, showLookAction,
                object : kotlin.jvm.functions.Function0<Any?> { override fun invoke(): Any? = onLookAction() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * An icon over its label that [onClick] answers while [enabled]: the drawable [icon] tinted
     * with [tint] (a boxed colour; its own colours when null), the label in [labelColor] (a Color's packed value).
     * Bit i of [defaults] set means parameter i was not given: the modifier (0), the tint (2), the
     * label colour (3, then the theme's text colour) and enabled (5, then true).
     */
    @JvmStatic
    fun IconButtonWithLabel(
        modifier: Modifier?,
        icon: Int,
        tint: X0.t_2?,
        labelColor: Long,
        label: String,
        enabled: Boolean,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            val active = if (given(5)) enabled else true
            Column(
                ((if (given(0)) modifier else null) ?: Modifier).clickable(enabled = active) { onClick() }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val iconTint = if (given(2)) tint?.color() else null
                Icon(painterResource(icon), null, tint = iconTint ?: Color.Unspecified)
                Spacer(Modifier.height(8.dp))
                Text(label, color = if (given(3)) Color(labelColor.toULong()) else colors.textPrimary)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** Mean distance of the pointers from their centroid, before or after this event's move. */
    @JvmStatic
    fun averageMainSize(event: PointerEvent, useCurrent: Boolean): Float = event.calculateCentroidSize(useCurrent)

    /** Centroid of the pressed pointers, before or after this event's move. */
    @JvmStatic
    fun totalMainSize(event: PointerEvent, useCurrent: Boolean): Offset = event.calculateCentroid(useCurrent)

    /** The move of the pointers' centroid in this event. */
    @JvmStatic
    fun sumMainAxis(event: PointerEvent): Offset = event.calculatePan()
}
