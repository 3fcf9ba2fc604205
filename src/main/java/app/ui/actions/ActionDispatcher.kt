/*
 * Selects one of six bodies by kind, each casting the captured first to fourth values to the types
 * that body needs and reading p1 as its input: a picked image URI, a tapped text offset, a URL, a
 * pointer event or a continuation. Kinds 1 and 3 both look up the first string annotation at the
 * tapped offset and act on its tag. Every branch returns Unit, so callers get no result, and a
 * mismatch between kind and captured types fails with a ClassCastException.
 */
package app.ui.actions

import E0.g0_2
import android.content.Context
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import analytics.events.NavigationEvent
import analytics.AnalyticsTracker
import app.util2.AppUtilsKt
import app.analytics.FunctionDispatcher
import app.blocks.TrendTab
import app.camera.CameraData
import response.Continuation as Continuation2
import app.events.TryOnNavigator
import app.generate.GenerateMoreContent
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.limits.GenerationLimiter
import app.navigation4.NavigationHelper
import app.preview.ImagePreviewViewModel
import app.ui.common.LinkTarget
import app.dialog.DialogHost
import app.picker.PickerState
import app.ui.util.SizeChecker
import app.ui.util.TransformGestureCallback
import app.dispatch2.UiHelpers
import app.logging.Logger3
import imageloading.LimitedCheckContinuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function1 whose body is selected by [kind]. The four captured values are
 * read by the selected body as it needs them.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p1 as Uri?
                Logger3.log("imagePickerLauncher: provided uri - $uri")
                // A null URI is only logged; no state changes.
                uri?.let {
                    // In preview mode the pending selection is cleared and the URI goes to the
                    // preview view model; otherwise the whole selection is cleared and navigation
                    // opens a gallery holding just this URI.
                    if ((first as CameraData).shouldOpenPreview) {
                        val capture = second as PickerState
                        capture.selection.pending.value = null
                        val vm = third as ImagePreviewViewModel
                        vm.setImageUri(it)
                    } else {
                        val capture = second as PickerState
                        capture.selection.clear()
                        val d = fourth as DialogHost
                        NavigationHelper.navigate(d, ImageWrapper(ImageGallery(it, null, null, null, null)))
                    }
                }
            }

            1 -> {
                val offset = p1 as Int
                // The annotation lookup uses a zero-width range at the tap offset and only the
                // first match is used; no match means nothing opens.
                val span = (first as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                span?.let { range ->
                    val tag = range.tag
                    if (tag == "termsPart2Tag")
                        (second as UriHandler).openUri(third as String)
                    if (tag == "termsPart4Tag")
                        (second as UriHandler).openUri(fourth as String)
                }
            }

            2 -> {
                val url = p1 as String
                // A missing or non-numeric tab_id sends the whole URL to the deeplink handler
                // instead.
                val tabId = Uri.parse(url).getQueryParameter("tab_id")?.toIntOrNull()
                if (tabId != null) {
                    val idx = (first as List<TrendTab>).indexOfFirst { it.id == tabId }
                    // With tab_id=5 and tab ids [3, 5], index 1 is selected; an unknown id leaves
                    // the index as it was but still tracks the event.
                    if (idx >= 0) (second as g0_2).intValue = idx
                    (third as AnalyticsTracker).trackWithMap(
                        NavigationEvent.OPEN_TRY_ON_SUB_TAB,
                        FunctionDispatcher(true, tabId, 1),
                    )
                } else {
                    (fourth as TryOnNavigator).handleDeeplink(url)
                }
            }

            3 -> {
                val offset = p1 as Int
                val span = (first as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                // Only the two tags below act; any other tag or no annotation does nothing.
                when (span?.tag) {
                    "TOS_ANNOTATION" -> {
                        UiHelpers.openContactLink((second as LinkTarget), (third as Context))
                        (fourth as AnalyticsTracker).track(NavigationEvent.OPEN_TERMS_OF_SERVICE)
                    }
                    "PP_ANNOTATION" -> {
                        UiHelpers.openSupportLink((second as LinkTarget), (third as Context))
                        (fourth as AnalyticsTracker).track(NavigationEvent.OPEN_PRIVACY_POLICY)
                    }
                }
            }

            4 -> {
                val input = p1 as PointerEvent
                // When the pointer event does not match, only the pointer count check and the
                // stored first change below apply.
                val velocityY = (first as SizeChecker).matches(input)
                val isValidAction = third as Ref.BooleanRef
                val items = input.changes
                if (velocityY) {
                    val readableWeight = UiHelpers.averageMainSize(input, true)
                    val writableWeight = UiHelpers.averageMainSize(input, false)
                    // If either average is 0 the ratio is 1; averages of 120 and 100 give 1.2.
                    val consumedRatio =
                        if (readableWeight == 0f || writableWeight == 0f) 1f
                        else readableWeight / writableWeight
                    val bulkScroll = UiHelpers.sumMainAxis(input)
                    // The callback runs only when there is a ratio change or a non-zero pan, and
                    // its true result cancels the changes it did not consume.
                    if (consumedRatio != 1f || bulkScroll != Offset.Zero) {
                        val key = UiHelpers.totalMainSize(input, false)
                        val uptime = items[0].uptimeMillis
                        val consumed = (second as TransformGestureCallback)
                            .onGesture(key, bulkScroll, consumedRatio, uptime) as Boolean
                        if (consumed) AppUtilsKt.cancelUnconsumedChanges(input)
                    }
                    // Any matching event clears the valid flag, even when no change was passed to
                    // the callback.
                    isValidAction.element = false
                }
                // More than one pointer also clears the flag; changes is read at index 0, so it
                // must not be empty.
                if (items.size > 1) isValidAction.element = false
                (fourth as Ref.ObjectRef<Any?>).element = items[0]
            }

            else -> {
                // p1 is handed to the launched block as its continuation argument.
                val continuation = p1 as Continuation2
                val factory = third as GenerateMoreContent
                val callback = fourth as Function0<Unit>
                val parallelismDivisor = second as GenerationLimiter
                LimitedCheckContinuation(parallelismDivisor, factory, continuation, callback, null).let { action ->
                    (first as CoroutineScope).launch(block = action)
                }
            }
        }
        return Unit
    }
}
