/*
 * Collects static helpers, reached from Java through @JvmStatic on a companion object, for
 * argument and state checks, reflection lookups, parsing event-mapping JSON, ktor channel and
 * response handling, lifecycle and data-store coroutines, and several Compose screens and widgets.
 * Before doing any work, the reflection and layout-listener helpers ask CrashGuard whether a crash
 * is recorded and return null or stop early if so. They pass unexpected Throwables to CrashGuard
 * rather than letting them escape. The global layout helpers share the
 * ActivityLayoutListener.listeners map, keyed by activity hash code, so registration for an
 * activity must come before its unregistration. The Compose helpers read colours, typography and
 * services from composition locals. bindViewModelStore must wrap bindViewModel so that the view
 * model it obtains belongs to the back-stack entry.
 */
package app.ui.helpers

import analytics.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.UiEvent
import app.analytics.PermissionParam as PermissionStatus
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import avatar.AvatarSubtitle
import avatar.AvatarTitle
import binding.EventMapping
import binding.MappingMethod
import binding.MappingParameter
import binding.MappingType
import binding.PathComponent
import app.ui.button.AppButton
import buttons.defaultButtonSize
import camera.CameraUnbindHandler
import capture.CameraSource
import app.categories.CategoriesViewModel
import app.di.AppComponent
import component.ComponentManager
import components.CategoriesRow
import components.DragHandle
import components.SelectionBar
import controls.SelectAllRow
import crash.CrashGuard
import dialogs.PermissionDialog
import app.ui.components.SheetHandle
import dimens.Dimens
import font.TypefacePaint
import futures.FutureImpl
import futures.ListenerNode
import futures.WaiterNode
import gallery.GalleryController
import gallery.GalleryPlaceholder
import generation.GenerationModel
import generation.GenerationStatus
import activity.HostActivity
import images.AvatarImage
import images.ImageSize
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ChannelJob
import io.ktor.utils.io.ChannelScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.ByteReadPacket
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.floor
import kotlin.math.pow
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import limits.LimitState
import locals.LocalAnalytics
import locals.LocalHostActivity
import locals.LocalPermissionLauncher
import locals.LocalPermissionManager
import app.ui.screen.pickImageRequest
import modifiers.clickableOnce
import app.navigation.CameraNavigator
import navigation.EntryIdViewModel
import navigation.OutfitNavigator
import navigation.PaywallNavigator
import navigation.TrendNavigator
import org.json.JSONException
import org.json.JSONObject
import app.outfits.LooksViewModel as OutfitLibraryViewModel
import paywall.PaywallViewModel
import permissions.PermissionManager
import permissions.PermissionResult
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import results.ResultSender
import results.SheetResultRecipient
import saver.SaverImpl
import saveable.SavedValueHolder
import scroll.HeaderScrollConnection
import selection.SelectedImagesHolder
import sheets.GenerationCell
import sheets.SaveShareActions
import sheets.SheetContentState
import sheets.SheetController
import storage.StoreInitializer
import storage.StoreMigration
import styles.InfoIcon
import styles.outlineButtonColors
import app.ui.components.primaryButtonColors
import styles.secondaryButtonColors
import app.theme2.LocalAppColors
import theme.LocalAppTypography
import app.blocks.TrendTab
import trends.trendGridItems
import views.ActivityLayoutListener
import views.ViewUtils

/**
 * Declares abstract hooks over WaiterNode and FutureImpl for subclasses to supply; every concrete
 * helper lives in the companion and needs no instance.
 */
abstract class LibraryUiHelpers {

    abstract fun setNextWaiter(waiter: WaiterNode, next: WaiterNode?)

    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread?)

    /**
     * The three compare-and-set hooks each take an expected and a replacement value for the given
     * future and report the outcome as a Boolean.
     */
    abstract fun compareAndSetListeners(future: FutureImpl, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun compareAndSetValue(future: FutureImpl, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: FutureImpl, expect: WaiterNode?, update: WaiterNode?): Boolean

    companion object {

        /**
         * Throws IllegalArgumentException with no message when the condition is false and returns
         * silently otherwise.
         */
        @JvmStatic
        fun checkTrue(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /**
         * A null message is turned into the text "null" by toString, so the thrown exception
         * always carries a non-null message.
         */
        @JvmStatic
        fun checkTrueWithMessage(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Both bounds are inclusive: with min 0 and max 10, the values 0 and 10 pass, -1 fails as
         * too low and 11 as too high. The low check runs first, so if min exceeds max, a value
         * below min is reported as too low.
         */
        @JvmStatic
        fun checkInRange(value: Int, min: Int, max: Int, name: String) {
            if (value < min) {
                throw IllegalArgumentException("$name is out of range of [$min, $max] (too low)")
            }
            if (value > max) {
                throw IllegalArgumentException("$name is out of range of [$min, $max] (too high)")
            }
        }

        /**
         * Throws NullPointerException rather than IllegalArgumentException; as in
         * checkTrueWithMessage, a null message becomes the text "null".
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message.toString())
            }
        }

        /**
         * Unlike the argument checks, the message is passed through unchanged, so a null message
         * yields an exception without a message.
         */
        @JvmStatic
        fun checkStateWithMessage(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Ends the job found in the response's coroutine context by completing it, not cancelling
         * it. The !! throws NullPointerException if the context holds no Job, and the cast throws
         * ClassCastException if that job is not a CompletableJob.
         */
        @JvmStatic
        fun cancelFromContext(response: HttpResponse) {
            val job = response.coroutineContext[Job]!!
            (job as CompletableJob).complete()
        }

        /**
         * The identity check runs first, so two nulls compare equal. A null first argument against
         * a non-null second gives false without calling equals; otherwise equals on a decides.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            if (a === b) {
                return true
            } else if (a == null) {
                return false
            }
            return a == b
        }

        /**
         * Builds the error text for a value the saveable registry cannot store, starting with that
         * value's toString.
         */
        @JvmStatic
        fun unsaveableStateMessage(value: Any?): String {
            return value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Remembers a value across recreation through LocalSaveableStateRegistry. The key is the
         * composition's key hash written in base 36, so it stays the same for the same call site
         * and position. On first composition the holder consumes any restored entry for that key
         * and runs it through saver.restore. It falls back to init when nothing was restored or
         * restore gave null.
         */
        @JvmStatic
        @Composable
        fun <T : Any> rememberSaved(
            vararg inputs: Any?,
            saver: SaverImpl = autoSaver<Any>() as SaverImpl,
            init: () -> T
        ): T {
            val key = currentCompositeKeyHash.toString(36)
            val registry = LocalSaveableStateRegistry.current
            val holder = remember {
                val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
                val initial = restored ?: init()
                SavedValueHolder(saver, registry, key, initial, inputs)
            }
            // The held value is reused only while the current inputs match the stored ones element
            // by element; a changed input, or a null held value, calls init again. Example: inputs
            // (1, "a") followed by (1, "b") discard the old value.
            @Suppress("UNCHECKED_CAST")
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value as T? else null) ?: init()
            // SideEffect runs after the composition commits, so the holder records the new value,
            // inputs, saver and registry only once this composition has succeeded.
            SideEffect {
                holder.update(saver, registry, key, value, inputs)
            }
            return value
        }

        /**
         * Unwraps holders recursively: an AppComponent is cast straight to the requested type,
         * while a ComponentManager is replaced by its component() and checked again. Any other
         * holder throws IllegalStateException naming its class, and Class.cast throws
         * ClassCastException when the component found is not of the requested type.
         */
        @JvmStatic
        fun <T> getComponent(holder: Any, type: Class<T>): T {
            if (holder is AppComponent) {
                return type.cast(holder)
            }
            if (holder !is ComponentManager) {
                throw IllegalStateException("Given component holder ${holder.javaClass} does not implement ${AppComponent::class.java} or ${ComponentManager::class.java}")
            } else {
                return getComponent(holder.component(), type)
            }
        }

        /**
         * Returns null in three cases: CrashGuard already reports a crash for this class, the
         * class is not found, or any other Throwable occurs, which is first passed to
         * CrashGuard.handle.
         */
        @JvmStatic
        fun loadClassOrNull(className: String): Class<*>? {
            if (CrashGuard.isCrashing(UiHelpers::class.java)) {
                return null
            }
            return try {
                try {
                    Class.forName(className)
                } catch (e2: ClassNotFoundException) {
                    null
                }
            } catch (t2: Throwable) {
                CrashGuard.handle(t2, UiHelpers::class.java)
                null
            }
        }

        /**
         * getDeclaredMethod looks only at methods declared by cls itself, non-public ones included
         * and inherited ones excluded. A missing method gives null quietly, while any other
         * failure is reported to CrashGuard.
         */
        @JvmStatic
        fun getDeclaredMethodOrNull(cls: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            if (CrashGuard.isCrashing(UiHelpers::class.java)) {
                return null
            }
            return try {
                try {
                    cls.getDeclaredMethod(methodName, *args)
                } catch (e2: NoSuchMethodException) {
                    null
                }
            } catch (th: Throwable) {
                CrashGuard.handle(th, UiHelpers::class.java)
                null
            }
        }

        /**
         * event_name, method, event_type, app_version and path are required, so a missing one
         * throws JSONException. method and event_type are upper-cased with Locale.ENGLISH before
         * the enum lookup, so the device locale cannot change letters; "abc" is looked up as
         * "ABC". A name with no matching constant throws IllegalArgumentException from valueOf.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventMapping(mapping: JSONObject): EventMapping {
            val eventName = mapping.getString("event_name")
            val methodString = mapping.getString("method").uppercase(Locale.ENGLISH)
            val eventMethod = MappingMethod.valueOf(methodString)
            val eventTypeString = mapping.getString("event_type").uppercase(Locale.ENGLISH)
            val eventType = MappingType.valueOf(eventTypeString)
            val appVersion = mapping.getString("app_version")
            // Every element of path must be a JSON object, since getJSONObject throws
            // JSONException otherwise; each object is handed whole to PathComponent.
            val rawPath = mapping.getJSONArray("path")
            val eventPath = ArrayList<PathComponent>()
            for (i in 0 until rawPath.length()) {
                eventPath.add(PathComponent(rawPath.getJSONObject(i)))
            }
            // path_type defaults to "absolute" when absent, and parameters may be missing
            // entirely, which leaves the parameter list empty.
            val pathType = mapping.optString("path_type", "absolute")
            val parameterJSON = mapping.optJSONArray("parameters")
            val parameters = ArrayList<MappingParameter>()
            if (parameterJSON != null) {
                for (i in 0 until parameterJSON.length()) {
                    parameters.add(MappingParameter(parameterJSON.getJSONObject(i)))
                }
            }
            // component_id and activity_name are optional and take optString's default when
            // absent.
            val componentId = mapping.optString("component_id")
            val activityName = mapping.optString("activity_name")
            // The arguments are positional, so componentId comes before pathType here even though
            // the two are read in the opposite order.
            return EventMapping(
                eventName,
                eventMethod,
                eventType,
                appVersion,
                eventPath,
                parameters,
                componentId,
                pathType,
                activityName
            )
        }

        /**
         * Uses the same guarding as getDeclaredMethodOrNull, but getMethod finds only public
         * methods, inherited ones included.
         */
        @JvmStatic
        fun getPublicMethodOrNull(cls: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            if (CrashGuard.isCrashing(UiHelpers::class.java)) {
                return null
            }
            return try {
                try {
                    cls.getMethod(methodName, *args)
                } catch (e2: NoSuchMethodException) {
                    null
                }
            } catch (th: Throwable) {
                CrashGuard.handle(th, UiHelpers::class.java)
                null
            }
        }

        /**
         * A non-null target is cast to cls before the call, so a target of the wrong type throws
         * ClassCastException, which the outer catch hands to CrashGuard. A null target is passed
         * unchanged, as static methods need. Access failures and exceptions thrown by the invoked
         * method both become null without reaching CrashGuard.
         */
        @JvmStatic
        fun invokeMethodSafely(cls: Class<*>, method: Method, target: Any?, vararg args: Any?): Any? {
            if (CrashGuard.isCrashing(UiHelpers::class.java)) {
                return null
            }
            return try {
                val obj = if (target != null) cls.cast(target) else target
                try {
                    method.invoke(obj, *args)
                } catch (e2: IllegalAccessException) {
                    null
                } catch (e3: InvocationTargetException) {
                    null
                }
            } catch (th: Throwable) {
                CrashGuard.handle(th, UiHelpers::class.java)
                null
            }
        }

        /**
         * Launches block in scope with the extra context and returns the job and channel together
         * as a ChannelJob. When attachJob is set, the channel is tied to the coroutine's own Job
         * before block runs.
         */
        @JvmStatic
        fun startChannelJob(
            scope: CoroutineScope,
            context: CoroutineContext,
            channel: ByteBufferChannel,
            attachJob: Boolean,
            block: suspend WriterScope.() -> Unit
        ): ChannelJob {
            // The dispatcher comes from the scope, not from context, and it decides below how a
            // failure inside block is handled.
            val dispatcher = scope.coroutineContext[CoroutineDispatcher]
            val job = scope.launch(context) {
                if (attachJob) {
                    channel.attachJob(coroutineContext[Job]!!)
                }
                try {
                    ChannelScope(this, channel).block()
                } catch (cause: Throwable) {
                    // With a real dispatcher the failure is rethrown, so the launched job fails.
                    // With no dispatcher, or with Dispatchers.Unconfined, the failure is swallowed
                    // here and the channel is cancelled with it instead.
                    if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
                        throw cause
                    }
                    channel.cancel(cause)
                }
            }
            // Runs on every outcome: normal completion closes the channel with a null cause, while
            // failure or cancellation closes it with that cause, so the channel ends however the
            // job ends.
            job.invokeOnCompletion { cause -> channel.close(cause) }
            return ChannelJob(job, channel)
        }

        /**
         * Returns null for a null base, and the base itself when there are no axis settings.
         * Otherwise it builds a string such as "'wght' v1, 'wdth' v2" from each axis name and its
         * value at the context's density. It applies that string to a Paint and reads back the
         * typeface that setFontVariationSettings derived on it.
         */
        @JvmStatic
        fun applyFontVariations(base: Typeface?, variations: FontVariation.Settings, context: Context): Typeface? {
            if (base == null) {
                return null
            }
            if (variations.settings.isEmpty()) {
                return base
            }
            // The Paint is taken from TypefacePaint.paint, or created and stored there on first
            // use, so later calls reuse it instead of allocating a new one.
            val paint = TypefacePaint.paint.get() ?: Paint().also { TypefacePaint.paint.set(it) }
            paint.typeface = base
            val density = Density(context)
            paint.fontVariationSettings = variations.settings.joinToString { setting ->
                "'${setting.axisName}' ${setting.toVariationValue(density)}"
            }
            return paint.typeface
        }

        /**
         * Creates or reuses one ActivityLayoutListener per activity, keyed by hashCode in the
         * shared listeners map, and attaches it to the root view's ViewTreeObserver. If the map
         * cannot be read, or CrashGuard reports a crash, it returns without attaching.
         */
        @JvmStatic
        fun registerGlobalLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var listeners: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashGuard.isCrashing(ActivityLayoutListener::class.java)) {
                try {
                    listeners = ActivityLayoutListener.listeners
                } catch (t: Throwable) {
                    CrashGuard.handle(t, ActivityLayoutListener::class.java)
                }
            }
            val listener = listeners?.getOrPut(key) { ActivityLayoutListener(activity) } ?: return
            if (CrashGuard.isCrashing(ActivityLayoutListener::class.java)) {
                return
            }
            // Failures inside the started listener are charged to that listener in CrashGuard;
            // failures outside it are charged to the ActivityLayoutListener class.
            try {
                if (CrashGuard.isCrashing(listener)) {
                    return
                }
                try {
                    // getAndSet makes attachment happen once: a second call for the same activity
                    // sees true and returns before adding the listener again.
                    if (listener.started.getAndSet(true)) {
                        return
                    }
                    // The listener reaches its activity through activityRef; when no root view is
                    // found, nothing is attached.
                    val rootView = ViewUtils.rootView(listener.activityRef.get())
                    if (rootView != null) {
                        val observer = rootView.viewTreeObserver
                        // A ViewTreeObserver that is no longer alive throws when listeners are
                        // added, so the method returns first.
                        if (!observer.isAlive) {
                            return
                        }
                        observer.addOnGlobalLayoutListener(listener)
                        // process runs once right away, so the current layout is handled without
                        // waiting for the next global layout pass.
                        listener.process()
                    }
                } catch (t2: Throwable) {
                    CrashGuard.handle(t2, listener)
                }
            } catch (t1: Throwable) {
                CrashGuard.handle(t1, ActivityLayoutListener::class.java)
            }
        }

        /**
         * Mirrors registration. The listener is removed from the map first, so a later register
         * call creates a fresh one, and getAndSet(false) detaches it only if it had been started.
         */
        @JvmStatic
        fun unregisterGlobalLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var listeners: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashGuard.isCrashing(ActivityLayoutListener::class.java)) {
                try {
                    listeners = ActivityLayoutListener.listeners
                } catch (t: Throwable) {
                    CrashGuard.handle(t, ActivityLayoutListener::class.java)
                }
            }
            val listener = listeners?.remove(key) ?: return
            if (CrashGuard.isCrashing(ActivityLayoutListener::class.java)) {
                return
            }
            try {
                if (CrashGuard.isCrashing(listener)) {
                    return
                }
                try {
                    if (!listener.started.getAndSet(false)) {
                        return
                    }
                    val rootView = ViewUtils.rootView(listener.activityRef.get())
                    if (rootView != null) {
                        val observer = rootView.viewTreeObserver
                        if (!observer.isAlive) {
                            return
                        }
                        observer.removeOnGlobalLayoutListener(listener)
                    }
                } catch (t2: Throwable) {
                    CrashGuard.handle(t2, listener)
                }
            } catch (t1: Throwable) {
                CrashGuard.handle(t1, ActivityLayoutListener::class.java)
            }
        }

        /**
         * Formats with one decimal place, since clamped is always 1 and the scale factor is
         * therefore 10. Rounding is half up: 1.26 scales to 12.6, floors to 12, and its fraction
         * 0.6 reaches 0.5, giving 13 and then 1.3. Because floor moves toward negative infinity,
         * -1.24 scales to -12.4, floors to -13, has fraction 0.6 and ends as -1.2.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and the infinities are returned as text before scaling, because the integer
            // rounding below cannot represent them.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0f) "-Infinity" else "Infinity"
            }
            val clamped = maxOf(1, 0)
            val scaleFactor = 10.0.pow(clamped).toFloat()
            val scaled = value * scaleFactor
            val truncated = floor(scaled).toInt()
            // rounds half up on the last kept digit
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / scaleFactor
            return if (clamped > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Creates a new ByteBufferChannel with the given autoFlush setting and always attaches the
         * writer's job to it.
         */
        @JvmStatic
        fun launchWriter(
            scope: CoroutineScope,
            coroutineContext: CoroutineContext,
            autoFlush: Boolean,
            block: suspend WriterScope.() -> Unit
        ): ChannelJob {
            return startChannelJob(scope, coroutineContext, ByteBufferChannel(autoFlush), true, block)
        }

        /**
         * Shows the add-categories sheet: a drag handle, a title, the categories row and a confirm
         * button. Sheet state changes go to CategoriesViewModel, and results from the recipient go
         * to onCategoriesAdded. The button applies the selection to the outfit library view model
         * together with the current sheet state.
         */
        @JvmStatic
        @Composable
        fun renderAddCategoriesSheet(
            modifier: Modifier,
            controller: SheetController,
            navigator: OutfitNavigator,
            resultAddCategoriesSheetRecipient: () -> SheetResultRecipient,
            getOutfitLibraryViewModel: () -> OutfitLibraryViewModel
        ) {
            val outfitLibraryViewModel = getOutfitLibraryViewModel()
            val categoriesViewModel: CategoriesViewModel = hiltViewModel()
            val sheetState = controller.rememberState()
            // LaunchedEffect(Unit) starts one collector that lives as long as this composable
            // stays in composition; snapshotFlow emits the sheet state and then each change to it.
            LaunchedEffect(Unit) {
                snapshotFlow { sheetState.value }.collect { categoriesViewModel.onSheetStateChanged(it) }
            }
            // Each result delivered through the recipient is passed to onCategoriesAdded.
            resultAddCategoriesSheetRecipient().OnResult { result ->
                categoriesViewModel.onCategoriesAdded(result)
            }
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                DragHandle()
                Text(
                    text = stringResource(2131820769),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headline.copy(
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = (-0.03).em
                    )
                )
                Spacer(Modifier.height(32.dp))
                CategoriesRow(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    categoriesViewModel.categories.collectAsState(),
                    categoriesViewModel.selection,
                    categoriesViewModel.photosByCategory,
                    categoriesViewModel.counts,
                    navigator::openAddCategoriesSheet
                )
                Spacer(Modifier.height(40.dp))
                // sheetState.value is read inside the click lambda, so the button applies whatever
                // state is current at the moment of the press.
                AppButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    colors = primaryButtonColors(),
                    size = defaultButtonSize(),
                    text = stringResource(2131820752),
                    onClick = { categoriesViewModel.applyTo(outfitLibraryViewModel, sheetState.value) }
                )
                Spacer(Modifier.height(18.dp))
            }
        }

        /**
         * Fades a placeholder in while the gallery is empty and out once it has items. The minimum
         * width is 70 percent of the screen width in dp, so a 400 dp wide screen gives 280 dp.
         */
        @JvmStatic
        @Composable
        fun renderGalleryBackground(modifier: Modifier, galleryController: GalleryController) {
            val width = LocalConfiguration.current.screenWidthDp * 0.7f
            val galleryState = galleryController.rememberState()
            // derivedStateOf narrows what is read to the emptiness flag, so only a switch between
            // empty and non-empty changes visible.
            val visible = remember { derivedStateOf { galleryState.value.isEmpty() } }
            AnimatedVisibility(
                visible = visible.value,
                modifier = modifier.widthIn(min = width.dp).padding(bottom = 16.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                GalleryPlaceholder()
            }
        }

        /**
         * Draws a fixed info card: an icon, then a title and body text stacked on a rounded
         * surface background.
         */
        @JvmStatic
        @Composable
        fun renderInfoSection(modifier: Modifier = Modifier) {
            val colors = LocalAppColors.current
            Row(
                modifier = modifier
                    .background(colors.surface, RoundedCornerShape(16.dp))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                InfoIcon(size = 28.dp)
                Spacer(Modifier.width(14.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(2131820776),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = LocalAppTypography.current.title
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(2131820775),
                        color = colors.textSecondary,
                        textAlign = TextAlign.Start,
                        style = LocalAppTypography.current.bodySmall
                    )
                }
            }
        }

        /**
         * Connects a CameraSource to composition without drawing anything. The camera's state flow
         * is collected starting from null. Each new value relaunches an effect that passes it,
         * along with the camera data, navigators, analytics and context, to onStateChanged,
         * cancelling any run still in progress. getCamera and getCameraData are called at each use
         * rather than captured once.
         */
        @JvmStatic
        @Composable
        fun renderCameraSection(
            getCamera: () -> CameraSource,
            getCameraData: () -> Any?,
            navigator: CameraNavigator,
            resultNavigator: ResultSender
        ) {
            val context = LocalContext.current
            val analytic = LocalAnalytics.current
            val cameraState = getCamera().state.collectAsState(null)
            LaunchedEffect(cameraState.value) {
                getCamera().onStateChanged(cameraState.value, getCameraData(), navigator, resultNavigator, analytic, context)
            }
            val permissionLauncher = LocalPermissionLauncher.current
            val activity = LocalHostActivity.current
            // start runs once, with the permission launcher and host activity, when the section
            // enters composition.
            LaunchedEffect(Unit) {
                getCamera().start(permissionLauncher, activity)
            }
        }

        /**
         * Makes the back-stack entry the view-model store, lifecycle owner and saved-state
         * registry owner for content. It then goes through bindViewModel, so the EntryIdViewModel
         * created there, and view models requested inside content, belong to that entry.
         */
        @JvmStatic
        @Composable
        fun bindViewModelStore(
            viewModelStoreOwner: NavBackStackEntry,
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides viewModelStoreOwner,
                LocalLifecycleOwner provides viewModelStoreOwner,
                LocalSavedStateRegistryOwner provides viewModelStoreOwner
            ) {
                bindViewModel(saveableStateHolder, content)
            }
        }

        /**
         * Draws the title inside BoxWithConstraints; the constraints it offers are not read here.
         */
        @JvmStatic
        @Composable
        fun renderTab(modifier: Modifier, tabTitle: String) {
            BoxWithConstraints(modifier = modifier) {
                Text(text = tabTitle)
            }
        }

        /**
         * Shows a generation's title and subtitle beside a spinning avatar. The avatar rotates
         * until the current model's status is DONE. It then moves down by the measured title
         * height plus 8 dp, with animation.
         */
        @JvmStatic
        @Composable
        fun renderAvatarState(modifier: Modifier, modelState: Transition<GenerationModel?>) {
            val model = modelState.currentState
            val density = LocalDensity.current
            // Filled in by AvatarTitle's height callback in pixels; it is converted to dp only
            // when the offset is computed.
            val avatarHeight = remember { mutableIntStateOf(0) }
            // Example: a 60 px title at density 2 gives 30 dp plus 8 dp, so the avatar animates
            // down to 38 dp. Any other status, or a null model, animates it back to 0 dp.
            val avatarOffset = animateDpAsState(
                if (model?.status == GenerationStatus.DONE) with(density) { avatarHeight.intValue.toDp() } + 8.dp else 0.dp
            )
            // tween(1000, 1000) is a one-second turn after a one-second delay, and each repetition
            // starts again from 0.
            val rotation = rememberInfiniteTransition("infiniteTransition").animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(1000, 1000)),
                label = "avatarRotateAngle"
            )
            Row(modifier = modifier, verticalAlignment = Alignment.Top) {
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both AnimatedContent calls follow the same transition, so the title and
                    // subtitle cross-fade together when the model changes.
                    modelState.AnimatedContent(transitionSpec = { fadeIn() togetherWith fadeOut() }) { target ->
                        AvatarTitle(target, onHeightMeasured = { avatarHeight.intValue = it })
                    }
                    Spacer(Modifier.height(8.dp))
                    modelState.AnimatedContent(transitionSpec = { fadeIn() togetherWith fadeOut() }) { target ->
                        AvatarSubtitle(target)
                    }
                }
                Spacer(Modifier.width(40.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    Spacer(Modifier.height(avatarOffset.value))
                    // Reading rotation.value inside the graphicsLayer block means each animation
                    // frame updates only the layer and does not recompose the row.
                    val avatarModifier = Modifier.graphicsLayer {
                        rotationZ = if (model?.status == GenerationStatus.DONE) 0f else rotation.value
                    }
                    AvatarImage(avatarModifier, model?.avatar, ImageSize(48))
                }
            }
        }

        /**
         * Forwards to renderGenerationsSheet with the state's generations list. The default grid
         * state is remembered, so the scroll position survives recomposition.
         */
        @JvmStatic
        @Composable
        fun renderSheetContent(
            modifier: Modifier = Modifier,
            sheetContentState: SheetContentState,
            gridState: LazyGridState = rememberLazyGridState()
        ) {
            renderGenerationsSheet(modifier, sheetContentState, sheetContentState.generations, gridState)
        }

        /**
         * Draws an icon above a centred label and runs onClick only while enabled. The wrapper
         * lambda is remembered per enabled and onClick pair, so a new one is built only when
         * either changes. When disabled, the icon and label drop to 30 percent opacity and the
         * click handler stays attached but does nothing.
         */
        @JvmStatic
        @Composable
        fun renderOptionItem(
            modifier: Modifier,
            iconRes: Int,
            tint: Color?,
            label: String,
            enabled: Boolean,
            onClick: () -> Unit
        ) {
            val clickAction = remember(enabled, onClick) { { if (enabled) onClick() } }
            Box(modifier = modifier.clickableOnce(onClick = clickAction)) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null tint draws the icon in its own colours.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        alpha = if (enabled) 1f else 0.3f,
                        colorFilter = tint?.let { ColorFilter.tint(it) }
                    )
                    Spacer(Modifier.height(16.dp))
                    val colors = LocalAppColors.current
                    Text(
                        text = label,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (enabled) colors.textPrimary else colors.textPrimary.copy(alpha = 0.3f),
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.label
                    )
                }
            }
        }

        /**
         * Places two equal-width option items side by side, save first and share second. Each is
         * enabled by its own flag, and both use the theme icon tint.
         */
        @JvmStatic
        @Composable
        fun renderSaveShareButtons(
            modifier: Modifier,
            canSave: Boolean,
            onSavePhotos: () -> Unit,
            canShare: Boolean,
            onSharePhotos: () -> Unit
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.Top) {
                val iconTint = LocalAppColors.current.icon
                renderOptionItem(
                    Modifier.weight(1f, true),
                    2131230893,
                    iconTint,
                    stringResource(2131820645),
                    canSave,
                    onSavePhotos
                )
                renderOptionItem(
                    Modifier.weight(1f, true),
                    2131230895,
                    iconTint,
                    stringResource(2131820648),
                    canShare,
                    onSharePhotos
                )
            }
        }

        /**
         * Obtains EntryIdViewModel from the current owner and uses its id as the key for saveable
         * state, so state saved under content is kept per owner. A weak reference to the holder is
         * stored on every composition, so the view model does not keep the holder alive.
         */
        @JvmStatic
        @Composable
        fun bindViewModel(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
            val viewModel = viewModel<EntryIdViewModel>()
            viewModel.stateHolderRef = WeakReference(saveableStateHolder)
            saveableStateHolder.SaveableStateProvider(viewModel.id, content)
        }

        /**
         * Runs data-store migrations inside one updateData call, in list order. Each migration
         * whose shouldMigrate accepts the data so far rewrites it, and the next migration sees
         * that result. Example: with A, B and C, where only A and C apply, the stored data becomes
         * C.migrate(A.migrate(start)).
         */
        @JvmStatic
        suspend fun <T> invokeAllSuspend(list: List<StoreMigration<T>>, initializer: StoreInitializer<T>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializer.updateData { startingData ->
                var data = startingData
                for (migration in list) {
                    if (migration.shouldMigrate(data)) {
                        // Clean-ups are only collected here and run after updateData returns, so
                        // if a migration or the update itself fails, none of them run.
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // every clean-up runs; the first failure is rethrown with the later ones suppressed
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        /**
         * An alpha of exactly 1 returns the modifier untouched, so no graphics layer is added; any
         * other value adds a clipped layer with that alpha.
         */
        @JvmStatic
        fun withAlphaIfNeeded(modifier: Modifier, alpha: Float): Modifier {
            return if (alpha != 1f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
        }

        /**
         * Returns at once when the lifecycle is already STARTED or RESUMED; otherwise it suspends
         * until an ON_START event arrives or the caller is cancelled.
         */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                // addObserver brings a new observer up to the current state, so a start that
                // happens between the check above and this registration still resumes the
                // continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_START) {
                            continuation.resume(Unit)
                        }
                    }
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                // The finally block removes the observer whether the wait ended by ON_START or by
                // cancellation, so it never outlives this call.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * Decodes the whole response body to text. The charset from the Content-Type header wins
         * when present, and the given charset is used otherwise. The Int.MAX_VALUE limit puts no
         * practical cap on how many characters are decoded.
         */
        @JvmStatic
        suspend fun readStringFromPacket(response: HttpResponse, charset: Charset): String {
            val decoder = (response.contentType()?.charset() ?: charset).newDecoder()
            val packet = response.call.body<ByteReadPacket>()
            return decoder.decode(packet, Int.MAX_VALUE)
        }
    }
}
