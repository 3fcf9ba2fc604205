/*
 * Builds the image picker screen from a selection list, three paged image streams and a
 * photo-permission state. The selection list starts from the argument's images and is shared by
 * the system photo picker, the camera result and the picker content. Each view model stream is
 * mapped page by page to ImageWrapper and handed to the content. One state holder carries the
 * permission status: a resume observer writes to it, and a keyed effect reruns whenever it
 * changes.
 */
package app.gallery.flow

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.compose.collectAsLazyPagingItems
import app.camera.nav.CameraDestination
import app.gallery2.GalleryViewModel
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.locals.CompositionLocals
import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import androidx.paging.map
import app.analytics.flush.rememberResultRecipient
import app.navigation.DestinationEntry
import app.navigation.currentEntry
import app.flow5.SinglePermissionChecker
import app.gallery.model.ImagePickerConfig
import app.image.model.NetworkImage
import app.permissions.PermissionStatus
import app.image.model.ImagePickerArg
import app.dialog.DialogHost
import app.gallery.ImagePickerContent
import app.events.ImageGenerationScreen
import app.tryon.ScreenActionTask
import androidx.activity.result.ActivityResultLauncher
import app.theme2.LocalAppColors
import i.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * API 33 and above use the narrower images-only media permission; older releases fall back to
 * general external storage reads.
 */
val mediaPermission: String =
    if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun MediaPickerScreen(arg: ImagePickerArg, navigator: ImageGenerationScreen, resultNavigator: DialogHost, viewModel: GalleryViewModel = hiltViewModel()) {
    // remember fills the list once, so later changes to arg.images are not picked up; every
    // handler below mutates this same instance.
    val itemList = remember { SnapshotStateList<ImageWrapper>().apply { addAll(arg.images) } }
    // System photo picker results go to ImageSelectionHandler with the shared list and a final
    // argument of 0.
    val onBack = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { result -> ImageSelectionHandler(navigator, itemList, arg, resultNavigator, 0)(result) }
    // Results from the b_2(2) contract go to UriListHandler with 0; the content's own image
    // callback uses the same handler with 1.
    val rememberActivityLauncher = rememberLauncherForActivityResult(b_2(2)) { result -> UriListHandler(navigator, arg, resultNavigator, 0)(result) }
    // The cast assumes the current entry is a DestinationEntry, and a ClassCastException is thrown
    // if it is not; results are keyed to that entry's back stack.
    val onReset = rememberResultRecipient(
        (navigator.deps.currentEntry() as DestinationEntry).navHost.backStackEntry(),
        CameraDestination::class.java,
        ImageWrapper::class.java,
    )
    // Camera results reuse the photo picker's handler with the same list, only the final argument
    // differs (1 instead of 0).
    onReset.onNavResult { args -> ImageSelectionHandler(navigator, itemList, arg, resultNavigator, 1)(args) }
    // remember keeps one mapped flow per tab; a fresh flow on each recomposition would give
    // collectAsLazyPagingItems a new source every time.
    val itemsFlow = remember { viewModel.items.map { it.map(galleryImage()) } }
    // flatMapLatest drops the previous inner paging flow as soon as the view model emits a new
    // one, so the tab shows only the latest source.
    val commandsFlow = remember { viewModel.commands.flatMapLatest { it as Flow<PagingData<NetworkImage>> }.map { it.map(generatedImage()) } }
    val eventsFlow = remember { viewModel.events.flatMapLatest { it as Flow<PagingData<NetworkImage>> }.map { it.map(myPhoto()) } }
    val itemsState = itemsFlow.collectAsLazyPagingItems()
    val commandsState = commandsFlow.collectAsLazyPagingItems()
    val eventsState = eventsFlow.collectAsLazyPagingItems()
    val checker = CompositionLocals.LocalSinglePermissionManager.current as SinglePermissionChecker
    // Read once per recomposition; a grant made elsewhere shows only after the screen recomposes.
    val hasCameraPermission = checker.isGranted(Manifest.permission.CAMERA)

    // The photo permission's status (none until checked), checked again whenever the screen resumes.
    val previewUri = remember { mutableStateOf<Any?>(null) }
    // Reading .value here subscribes this composable, so each status change recomposes it and
    // restarts the effect below.
    val pendingUri = previewUri.value
    // Reruns each time the status changes (once granted, the gallery's pages start); it receives
    // the state holder, not the captured value.
    LaunchedEffect(pendingUri) {
        (PermissionGrantLauncher(previewUri, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val lifecycleScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val resumeAnalytics = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    val imageSource = CompositionLocals.LocalSinglePermissionManager.current as SinglePermissionChecker
    // Keyed on the owner, so a new owner gets a fresh observer; onDispose removes it so the
    // lifecycle keeps no reference to this screen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Registering while already resumed delivers ON_RESUME at once, so the first check
                // runs immediately; the launched job is cancelled when the screen leaves
                // composition.
                lifecycleScope.launch { StoragePermissionCheck(previewUri, imageSource, resumeAnalytics).run() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val analytics = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    val scope = rememberCoroutineScope()
    // Runs once per entry into composition, with the camera permission value captured at that
    // moment.
    LaunchedEffect(Unit) {
        PhotoPermissionSetup(analytics, hasCameraPermission, viewModel, arg).setup()
    }
    Box(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        val permissionChecker = CompositionLocals.LocalSinglePermissionManager.current as SinglePermissionChecker
        val onNavigateBack: () -> Unit = resultNavigator::navigateBack
        ImagePickerContent(
            ImagePickerConfig(),
            analytics,
            itemsState,
            commandsState,
            eventsState,
            hasCameraPermission,
            previewUri as MutableState<PermissionStatus>,
            itemList,
            {
                // Each press builds a new task around the shared status holder and scope.
                ScreenActionTask(scope, previewUri as MutableState<PermissionStatus>, navigator, permissionChecker, analytics)()
            },
            { images -> UriListHandler(navigator, arg, resultNavigator, 1)(images) },
            { source -> SelectionResultHandler(navigator, 0)(source) },
            ScreenActionTask(analytics, arg, itemList, onBack as ActivityResultLauncher<Any?>, rememberActivityLauncher as ActivityResultLauncher<Any?>),
            onNavigateBack,
        )
    }
}

// The view model's images as the picker's three tabs show them: the device's photos (DetailMapper),
// the generated images (ItemMapper) and my photos (PreviewMapper).
private fun galleryImage() = DetailMapper(2, null) as suspend (ImageGallery) -> ImageWrapper

/**
 * A new mapper instance is made on each call; the remembered flows call this only once.
 */
private fun generatedImage() = ItemMapper(2, null) as suspend (NetworkImage) -> ImageWrapper

private fun myPhoto() = PreviewMapper(2, null) as suspend (NetworkImage) -> ImageWrapper
