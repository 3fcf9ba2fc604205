package app.analytics.flush

import android.os.Looper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace
import app.dispatch3.CallbackDispatcher
import app.ui.common.runKit

/**
 * The app's shared helpers that Java and Kotlin callers reach as `ComposeHelpers.f(..)`: the
 * main-thread check, startup tracing and pooled Room statements.
 */
object ComposeHelpers {

    /** Throws unless called on the main thread. */
    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }

    /** Whether a system trace is being recorded. */
    @JvmStatic
    fun isTracingEnabled(): Boolean = Trace.isEnabled()

    // The shared UI kit's label, from an explicit composer: it hands on to app.ui.common's.

    /** A label over its value (restart lambda app.quamevex.ComposeTextThunk). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LabeledText(
        label: String, value: String, color: Long, alignment: androidx.compose.ui.Alignment.Horizontal?, maxLines: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = runKit(composer) { app.ui.common.LabeledText(label, value, color, alignment, maxLines) }

    /** Opens a trace section of that name on this thread (closed by Trace.endSection()). */
    @JvmStatic
    fun beginTraceSection(name: String) = Trace.beginSection(name)

    /** A pooled Room statement for sql with room for argCount bound arguments. */
    @JvmStatic
    fun acquireQuery(argCount: Int, sql: String): RoomSQLiteQuery = obtainSqlQuery(argCount, sql)

    /** The Boolean stored under [key] in [store], or [defaultValue] when none is stored. */
    @JvmStatic
    suspend fun awaitBooleanResult(store: CallbackDispatcher, key: String, defaultValue: Boolean): Boolean =
        store.awaitBooleanResult(key, defaultValue)

    /** Stores [value] under [key] in [store]. */
    @JvmStatic
    suspend fun awaitUnitResult(store: CallbackDispatcher, key: String, value: Any) =
        store.awaitUnitResult(key, value)

    // The profile's account dialogs.

    /** The sign-out confirm, shown while [visible] (app.account.AccountDialog, kind 1). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SignOutDialog(visible: Boolean, state: app.error.UiState?, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        app.account.AccountDialog(visible, state, onConfirm, onDismiss, 1)

    /** The look pager's retry scrim (TryOnComposables.kt); app.action.ActionEffect is its restart lambda. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun UploadRetryScrim(modifier: androidx.compose.ui.Modifier, page: Int, pagerState: app.screen2.ScreenPagerState, onRetry: () -> Unit) =
        uploadRetryScrim(modifier, page, pagerState, onRetry)

    /**
     * The app's vertical gap, from an explicit composer (app.account.ComposeLambdaFactory kind 2,
     * ContentLambda): 16 dp high, the list spacing the account items use (SettingsItemLambda's
     * spacers).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun VerticalSpacer(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Spacer(
                androidx.compose.ui.Modifier.height(androidx.compose.ui.unit.Dp(16f))
            )
        }
        runKit(composer, content)
    }

    // The shared UI kit's members.

    /** The kit's toggle spinner (app.settings.SettingsToggleLambda): app.loading.LoadingSpinnerKt. */
    @JvmStatic
    fun LoadingSpinner(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, selected: Boolean) =
        app.loading.LoadingSpinnerKt.LoadingSpinner(changed, defaults, composer, selected)

    /**
     * A try-on tab's feature option (ScreenLambda kind 10; the Java restart lambda is ComposeLambda2
     * kind 25): its picture over its titles and description; a tap runs [action], which hands the
     * option's deep link on.
     */
    @JvmStatic
    fun ItemCard(modifier: androidx.compose.ui.Modifier, option: app.blocks.FeatureOption, action: app.bundles.ui.DispatchAction, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier.clickable { action() }) {
                coil.compose.AsyncImage(
                    model = app.ui.common.ComposeUtils.imageRequest(option.image, androidx.compose.ui.platform.LocalContext.current),
                    contentDescription = option.primaryTitle,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                    modifier = app.ui.common.ComposeUtils.cardModifier(androidx.compose.ui.Modifier.fillMaxWidth().height(androidx.compose.ui.unit.Dp(160f))),
                )
                option.primaryTitle?.let { androidx.compose.material3.Text(it) }
                option.secondaryTitle?.let { androidx.compose.material3.Text(it) }
                option.description?.let { androidx.compose.material3.Text(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
