/*
 * Builds Compose pieces for the app's screens: a limit card that sends the user to the paywall or
 * to bundle purchase, a push-notification dialog that asks for POST_NOTIFICATIONS and reports the
 * answer, the try-on catalogue's grid and tab page with a selection bar for generated images, a
 * results sheet to pick, save and share generations, and a camera preview tile. Every function
 * sits in the companion of an abstract class, and some have explicit-composer overloads that wrap
 * the @Composable forms. Callers pass in the shared state: selection-mode flags, the
 * selected-images holder, scroll connections and the camera's last bitmap. On the permission path,
 * renderPushDialog's confirm calls requestNotificationPermission, which launches the request in
 * the given scope and hands its result to reportPermissionResult.
 */
package app.ui.helpers

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import camera.CameraUnbindHandler
import locals.LocalHostActivity
import analytics.Analytics
import app.ui.screen.pickImageRequest
import androidx.compose.runtime.remember
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import android.net.Uri
import analytics.events.UiEvent
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.PermissionParam as PermissionStatus
import app.flow5.SinglePermissionChecker as PermissionManager
import app.locals.CompositionLocals
import app.permissions.PermissionStatus as PermissionResult
import app.theme2.LocalAppColors
import app.ui.components.ConfirmationDialog as PermissionDialog
import app.ui.button.AppButton
import buttons.defaultButtonSize
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import limits.LimitState
import navigation.PaywallNavigator
import paywall.PaywallViewModel
import styles.outlineButtonColors
import styles.secondaryButtonColors
import theme.LocalAppTypography
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.paging.compose.LazyPagingItems
import navigation.TrendNavigator
import scroll.HeaderScrollConnection
import selection.SelectedImagesHolder
import trends.trendGridItems
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateList
import sheets.GenerationCell
import sheets.SaveShareActions
import sheets.SheetContentState
import controls.SelectAllRow
import app.ui.components.SheetHandle
import app.blocks.TrendTab
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Box
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.rememberUpdatedState
import components.SelectionBar
import dimens.Dimens

/**
 * The app's part of UiHelpers that builds: the limit dialog (subscription_dialog), the main
 * screen's push dialog (push_dialog_*, with the notification-permission request and its report)
 * the try-on catalogue's grid (renderGrid, which the catalogue's TrendsTab hands a tab to) and
 * the generation results' sheet (renderGenerationsSheet: the results to choose, Save and Share),
 * moved here unchanged from UiHelpers.kt (but for the call forms: the single-permission checker's
 * requestPermission, the app's composition locals, its ConfirmationDialog), where R8 had merged
 * the app's helpers with Guava's AbstractFuture helper and other library code (that file's class is now LibraryUiHelpers, left out with the
 * app's helpers that still wait for their names).
 */
abstract class UiHelpers {

    companion object {

        // The picker's launch helpers (the system photo picker), moved here unchanged from UiHelpers.kt.
        @JvmStatic
        fun launchPicker(getLauncher: () -> ActivityResultLauncher<PickVisualMediaRequest>) {
            // The launcher is fetched through getLauncher on every call, not held, and is launched
            // with the request built by pickImageRequest.
            getLauncher().launch(pickImageRequest())
        }

        /**
         * Registers a system photo-picker launcher whose result handler forwards only a non-null
         * Uri; when the user leaves the picker without choosing, the result is null and success is
         * not called.
         */
        @JvmStatic
        @Composable
        fun rememberSuccessLauncher(success: (Uri) -> Unit): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
            val contract = ActivityResultContracts.PickVisualMedia()
            // Remembered per success instance, so a new callback lambda from the caller gives a
            // new result handler.
            val onResult = remember(success) { { uri: Uri? -> if (uri != null) success(uri) } }
            return rememberLauncherForActivityResult(contract, onResult)
        }

        /** Guava's Objects.equal, which R8 merged into this class (Suppliers.ofInstance's equals calls it). */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean = com.google.common.base.Objects.equal(a, b)

        @JvmStatic
        @Composable
        fun renderPaywall(navigator: PaywallNavigator, enabled: Boolean) {
            // Forwards with the default modifier.
            renderPaywallContent(navigator = navigator, enabled = enabled)
        }

        /**
         * The limit card: the title, subtitle and main action depend on whether the limit state
         * from the Hilt view model is Subscription or Credits.
         */
        @JvmStatic
        @Composable
        fun renderPaywallContent(modifier: Modifier = Modifier, navigator: PaywallNavigator, enabled: Boolean) {
            val viewModel: PaywallViewModel = hiltViewModel()
            val limitState = viewModel.limitState.collectAsState()
            // Keyed on Unit, so onOpened runs once each time the card enters composition, not on
            // recomposition; a later change of enabled is not reported again.
            LaunchedEffect(Unit) {
                viewModel.onOpened(enabled)
            }
            val colors = LocalAppColors.current
            Column(
                modifier = modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .background(colors.surface, RoundedCornerShape(32.dp))
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The when has no else branch, so Subscription and Credits are the only kinds of
                // LimitState it can meet.
                val title = when (limitState.value) {
                    is LimitState.Subscription -> stringResource(2131820727)
                    is LimitState.Credits -> stringResource(2131820726)
                }
                Text(
                    text = title,
                    color = colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headline
                )
                Spacer(Modifier.height(8.dp))
                // Binding the state lets the Credits branch smart-cast and pass state.amount as
                // the string's format argument.
                val subtitle = when (val state = limitState.value) {
                    is LimitState.Subscription -> stringResource(2131820725)
                    is LimitState.Credits -> stringResource(2131820724, state.amount)
                }
                // The subtitle uses the primary text colour at 60% opacity.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = colors.textPrimary.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body
                )
                Spacer(Modifier.height(32.dp))
                // The action is picked on each composition: Subscription opens the paywall and
                // Credits opens bundle purchase, so it follows a change of limitState.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    colors = secondaryButtonColors(),
                    size = defaultButtonSize(),
                    text = stringResource(2131820722),
                    onClick = if (limitState.value is LimitState.Subscription) navigator::openPaywall else navigator::openBuyBundles
                )
                Spacer(Modifier.height(16.dp))
                // The outlined second button only goes back.
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    colors = outlineButtonColors(),
                    size = defaultButtonSize(),
                    text = stringResource(2131820723),
                    onClick = navigator::goBack
                )
            }
        }

        /**
         * Requests the notification permission and reports the user's answer to analytics.
         */
        @JvmStatic
        fun requestNotificationPermission(
            permissionManager: PermissionManager,
            analytic: Analytics,
            coroutineScope: CoroutineScope
        ) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. On older releases, or
            // when it is already granted, nothing is requested and nothing is reported.
            if (Build.VERSION.SDK_INT >= 33 && !permissionManager.isGranted("android.permission.POST_NOTIFICATIONS")) {
                // requestPermission suspends, so it runs in the caller's scope; if that scope is
                // cancelled before the user answers, no report is sent.
                coroutineScope.launch {
                    reportPermissionResult(analytic, permissionManager.requestPermission("android.permission.POST_NOTIFICATIONS"))
                }
            }
        }

        /**
         * Turns a permission result into the analytics status and tracks it.
         */
        @JvmStatic
        fun reportPermissionResult(analytics: Analytics, result: PermissionResult) {
            // The when is exhaustive with no else: GRANTED maps to FULL, SHOW_RATIONALE to
            // RATIONALE and DENIED to NO.
            val status = when (result) {
                PermissionResult.GRANTED -> PermissionStatus.FULL
                PermissionResult.SHOW_RATIONALE -> PermissionStatus.RATIONALE
                PermissionResult.DENIED -> PermissionStatus.NO
            }
            // The event carries one parameter, "permission", set to the status's value.
            analytics.track(UiEvent.NOTIFICATION_PERMISSION) { params -> params["permission"] = status.value }
        }

        /**
         * The push-permission dialog. Confirm and dismiss labels of 0 fall back to OK and Cancel
         * in ConfirmationDialog. Passing dismissOnBackPress as false makes the dialog hold the
         * back press while it shows.
         */
        @JvmStatic
        @Composable
        fun renderPushDialog(getPushDialogPermissionViewModel: () -> PushDialogPermissionViewModel) {
            // This scope lives as long as the dialog's composable, and the permission request
            // launched from confirm runs in it.
            val coroutineScope = rememberCoroutineScope()
            // Both locals are cast to the types used here; a provider of another type throws
            // ClassCastException.
            val analytic = CompositionLocals.LocalAnalytic.current as Analytics
            val permissionManager = CompositionLocals.LocalSinglePermissionManager.current as PermissionManager
            // The view model's visibility state is shared with ConfirmationDialog, which sets it
            // to false when a button hides the dialog.
            val dialogVisible = getPushDialogPermissionViewModel().dialogVisible
            // Confirm starts the permission request; dismiss tracks PUSH_DIALOG_DISMISSED with no
            // parameters.
            PermissionDialog(
                2131820638,
                2131820637,
                0,
                0,
                dialogVisible,
                false,
                false,
                { requestNotificationPermission(permissionManager, analytic, coroutineScope) },
                { analytic.track(UiEvent.PUSH_DIALOG_DISMISSED) { } }
            )
        }

        /**
         * The main screen's rememberSaveable as TosScreenContent calls it in compiled form (inputs,
         * saver, init, composer, changed, defaults): the gesture state, kept across recreation by
         * its saver and built anew when an input changes.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberSaveableState(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any =
            (@Composable { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) } as (Composer, Int) -> Any)(composer, 0)

        /**
         * The catalogue grid: six fixed columns, and trendGridItems fills in the rows from list
         * and the paged generated images.
         */
        @JvmStatic
        @Composable
        fun renderGrid(
            modifier: Modifier,
            list: ArrayList<*>,
            scrollConnection: HeaderScrollConnection,
            bottomPadding: Float,
            generatedImagesFlow: LazyPagingItems<*>,
            gridState: LazyGridState,
            trendNavigator: TrendNavigator,
            selectionMode: MutableState<Boolean>,
            getSelectedImagesHolder: () -> SelectedImagesHolder,
            onShowAllClick: (Any?) -> Unit
        ) {
            // nestedScroll passes the grid's scroll deltas through scrollConnection first.
            // bottomPadding is taken as a dp count, so 80f gives 80.dp of bottom content padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(6),
                modifier = modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.surface, RectangleShape)
                    .nestedScroll(scrollConnection),
                state = gridState,
                contentPadding = PaddingValues(bottom = bottomPadding.dp)
            ) {
                trendGridItems(list, trendNavigator, generatedImagesFlow, getSelectedImagesHolder, selectionMode, onShowAllClick)
            }
        }

        /**
         * A tab page: the grid, with the generated-images selection bar floating over it.
         */
        @JvmStatic
        @Composable
        fun renderTrendTab(
            modifier: Modifier = Modifier,
            tab: TrendTab,
            bottomPadding: Float,
            selectorStabilizationOffset: State<Float>,
            generatedImagesFlow: LazyPagingItems<*>,
            gridState: LazyGridState = rememberLazyGridState(),
            trendNavigator: TrendNavigator,
            selectionMode: MutableState<Boolean>,
            getSelectedImagesHolder: () -> SelectedImagesHolder,
            onShareImages: (List<Any>) -> Unit,
            onDeleteImages: (List<Any>) -> Unit,
            onShowAllClick: (Any?) -> Unit
        ) {
            val density = LocalDensity.current
            // HeaderScrollConnection.Saver keeps the connection across recreation. There are no
            // keys, so bottomPadding and density are read only when it is first built, and later
            // changes do not reach it.
            val scrollConnection = rememberSaveable(saver = HeaderScrollConnection.Saver) {
                HeaderScrollConnection(bottomPadding, density)
            }
            Box(modifier = modifier.fillMaxSize().background(LocalAppColors.current.surface, RectangleShape)) {
                renderGrid(
                    Modifier.fillMaxSize(),
                    tab.content,
                    scrollConnection,
                    bottomPadding,
                    generatedImagesFlow,
                    gridState,
                    trendNavigator,
                    selectionMode,
                    getSelectedImagesHolder,
                    onShowAllClick
                )
                // The bar shows only while the tab's generated-by-me section is expanded and at
                // least one generated item is loaded; an itemCount of 0 hides it.
                AnimatedVisibility(
                    visible = tab.isContainsGeneratedByMeExpanded && generatedImagesFlow.itemCount != 0,
                    modifier = Modifier
                        .padding(bottom = 280.dp)
                        .align(Alignment.BottomCenter)
                        .graphicsLayer { translationY = selectorStabilizationOffset.value },
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // translationY is read inside graphicsLayer, so changes of the offset move the
                    // bar without recomposing it.
                    renderSelectorTabs(
                        Modifier,
                        scrollConnection,
                        generatedImagesFlow,
                        selectionMode,
                        getSelectedImagesHolder,
                        onShareImages,
                        onDeleteImages
                    )
                }
            }
        }

        /**
         * A try-on tab's page as the catalogue's pager page (AnimatedTrendsContent) calls it in
         * compiled form (the arguments, then composer, changed and defaults): a null [modifier]
         * or [gridState] is the default.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun renderTrendTab(
            modifier: Modifier?, tab: TrendTab, bottomPadding: Float, selectorStabilizationOffset: State<Float>,
            generatedImagesFlow: LazyPagingItems<*>, gridState: LazyGridState?, trendNavigator: TrendNavigator,
            selectionMode: MutableState<Boolean>, getSelectedImagesHolder: kotlin.jvm.functions.Function0<*>,
            onShareImages: kotlin.jvm.functions.Function1<*, *>, onDeleteImages: kotlin.jvm.functions.Function1<*, *>,
            onShowAllClick: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
        ) {
            (@Composable {
                // Turns the compiled-form arguments into the composable overload's: a null
                // modifier becomes Modifier, a null gridState a remembered one. The function types
                // are cast unchecked, so a wrong lambda type fails only when it is invoked.
                renderTrendTab(
                    modifier ?: Modifier, tab, bottomPadding, selectorStabilizationOffset, generatedImagesFlow,
                    gridState ?: rememberLazyGridState(), trendNavigator, selectionMode,
                    getSelectedImagesHolder as () -> SelectedImagesHolder, onShareImages as (List<Any>) -> Unit,
                    onDeleteImages as (List<Any>) -> Unit, onShowAllClick as (Any?) -> Unit,
                )
            } as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * The selection bar over the generated images; selected keys live in the holder's
         * itemsCache.
         */
        @JvmStatic
        @Composable
        fun renderSelectorTabs(
            modifier: Modifier,
            scrollConnection: HeaderScrollConnection,
            generatedImagesFlow: LazyPagingItems<*>,
            selectionMode: MutableState<Boolean>,
            getSelectedImagesHolder: () -> SelectedImagesHolder,
            onShareImages: (List<Any>) -> Unit,
            onDeleteImages: (List<Any>) -> Unit
        ) {
            val context = LocalContext.current
            // The holder is fetched on every recomposition through the getter, so each effect and
            // callback uses the current instance.
            val holder = getSelectedImagesHolder()
            // Runs on first composition and on every change of selection mode. Leaving selection
            // mode clears the holder, and both entering and leaving reset the scroll connection.
            LaunchedEffect(selectionMode.value) {
                if (!selectionMode.value) {
                    holder.clear()
                }
                scrollConnection.reset()
            }
            // The effect below is keyed on the LazyPagingItems instance it holds, so it reruns
            // only when a different instance is passed in.
            val pagingState = rememberUpdatedState(generatedImagesFlow)
            LaunchedEffect(pagingState.value) {
                if (selectionMode.value) {
                    // In selection mode this drops selected keys that are no longer among the
                    // loaded items; itemSnapshotList.items leaves out placeholders that are not
                    // loaded.
                    holder.itemsCache.keys.retainAll(pagingState.value.itemSnapshotList.items.toSet())
                }
            }
            // Select all replaces the holder's items with the loaded snapshot and enters selection
            // mode; clear empties it and leaves. Share and delete get a copied list of the
            // selected keys.
            SelectionBar(
                modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                selectionMode,
                holder.itemsCache.isNotEmpty(),
                { holder.replaceItems(generatedImagesFlow.itemSnapshotList.items); selectionMode.value = true },
                { holder.clear(); selectionMode.value = false },
                { selectionMode.value = true },
                { selectionMode.value = false },
                { onShareImages(holder.itemsCache.keys.toList()) },
                { onDeleteImages(holder.itemsCache.keys.toList()) }
            )
        }

        @JvmStatic
        @Composable
        fun renderGenerationsSheet(
            modifier: Modifier,
            sheetContentState: SheetContentState,
            generations: SnapshotStateList<Any>,
            gridState: LazyGridState
        ) {
            // Neither value is keyed or saveable, so both are lost on recreation and stay as they
            // are when generations changes.
            val selected = remember { mutableStateListOf<Any>() }
            val selectAll = remember { mutableStateOf(false) }
            Column(
                modifier = modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars),
                horizontalAlignment = Alignment.Start
            ) {
                SheetHandle()
                // Each tap flips the flag, then empties and refills the selection. With 5
                // generations, the first tap selects all 5 and the second leaves none. The flag
                // changes only here, so picking cells one by one does not change it.
                SelectAllRow(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    onClick = {
                        selectAll.value = !selectAll.value
                        selected.clear()
                        if (selectAll.value) {
                            selected.addAll(generations)
                        }
                    },
                    checked = selectAll.value
                )
                Spacer(Modifier.height(16.dp))
                // Four columns with 3dp gaps. The height is capped at 60% of the screen, so an
                // 800dp screen gives at most 480dp, and the grid scrolls past that.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.6f).dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    state = gridState,
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    // Each cell reads generations by index and shares the selected list, which
                    // GenerationCell can change.
                    items(generations.size) { index ->
                        GenerationCell(generations[index], selected)
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Save and Share are enabled only when at least one item is selected, and both
                // receive the live selected list.
                SaveShareActions(
                    Modifier.padding(horizontal = 16.dp),
                    selected.size > 0,
                    { sheetContentState.save(selected) },
                    selected.size > 0,
                    { sheetContentState.share(selected) }
                )
                Spacer(Modifier.height(32.dp))
            }
        }

        // The picker's camera tile (its live preview, released through the picker's unbind handler), moved
        // here unchanged from UiHelpers.kt.
        @JvmStatic
        @Composable
        fun CameraPreview(
            modifier: Modifier = Modifier,
            enabled: Boolean,
            scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
            cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
            cameraLastBitmap: MutableState<Bitmap?>,
            cameraUnbindHandler: CameraUnbindHandler,
            onClick: () -> Unit
        ) {
            // A camera tile that shows a live preview while enabled, otherwise the last frame it
            // saved.
            val activity = LocalHostActivity.current
            val context = LocalContext.current
            // The view is built once. scaleType and the initial background are read only then, and
            // COMPATIBLE mode backs the preview with a TextureView.
            val previewView = remember {
                PreviewView(context).apply {
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                    this.scaleType = scaleType
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Until the camera is bound, the last saved frame fills the view as its
                    // background.
                    val bitmap = cameraLastBitmap.value
                    background = if (bitmap != null) BitmapDrawable(context.resources, bitmap) else null
                    // A click first unbinds through the shared handler, then runs onClick.
                    setOnClickListener {
                        cameraUnbindHandler.unbind()
                        onClick()
                    }
                }
            }
            // Built once, so cameraSelector is read only on first composition.
            val cameraController = remember {
                LifecycleCameraController(context).apply {
                    this.cameraSelector = cameraSelector
                }
            }
            // A frame is saved only when the view has a controller, meaning it was enabled at
            // least once. previewView.bitmap can be null, which clears the saved frame. The
            // controller is unbound either way.
            val saveLastFrame = remember {
                {
                    if (previewView.controller != null) {
                        cameraLastBitmap.value = previewView.bitmap
                    }
                    cameraController.unbind()
                }
            }
            // Enabling attaches the controller and binds it to the host activity's lifecycle.
            // Disabling saves the frame, shows it as the background and unbinds through the
            // handler. If the tile starts disabled, the view has no controller, so no frame is
            // captured.
            DisposableEffect(enabled) {
                if (enabled) {
                    previewView.controller = cameraController
                    cameraController.bindToLifecycle(activity)
                } else {
                    saveLastFrame()
                    val bitmap = cameraLastBitmap.value
                    previewView.background = if (bitmap != null) BitmapDrawable(context.resources, bitmap) else null
                    cameraUnbindHandler.unbind()
                }
                // This effect releases nothing on dispose. Unbinding happens in the disabled branch,
                // on click, or when the preview leaves composition.
                onDispose { }
            }
            // Leaving composition always unbinds the controller, whatever enabled was.
            DisposableEffect(Unit) {
                onDispose { cameraController.unbind() }
            }
            // The factory returns the remembered view, so the same PreviewView instance stays in
            // the layout.
            AndroidView(factory = { previewView }, modifier = modifier)
        }
    }
}
