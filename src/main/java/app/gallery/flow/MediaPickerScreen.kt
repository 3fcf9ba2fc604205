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
import app.image.model.ImageWrapper
import app.locals.CompositionLocals
import app.navigation.rememberResultReceiver
import app.navigation.scope.NavigationScope
import app.image.model.ImagePickerArg
import app.dialog.DialogHost
import app.gallery.ImagePickerContent
import app.events.ImageGenerationScreen
import app.theme2.LocalAppColors
import i.b_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * From API 33, image access is requested with READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
 */
val mediaPermission: String =
    if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"

@Composable
fun MediaPickerScreen(arg: ImagePickerArg, navigator: ImageGenerationScreen, resultNavigator: DialogHost, viewModel: GalleryViewModel = hiltViewModel()) {
    // Seeded from arg.images only on first composition; later changes to arg do not reseed the
    // list.
    val itemList = remember { SnapshotStateList<ImageWrapper>().apply { addAll(arg.images) } }
    val onBack = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { result -> navigator.addImage(itemList, arg, resultNavigator) }
    val rememberActivityLauncher = rememberLauncherForActivityResult(b_2(2)) { result -> navigator.handlePickerResult(result, arg, resultNavigator) }
    val onReset = rememberResultReceiver(
        (navigator.navigation.scope() as NavigationScope).controller.backStackEntry(),
        CameraDestination::class.java,
        ImageWrapper::class.java,
    )
    onReset.handle { args -> navigator.startGeneration(itemList, arg, resultNavigator) }
    // remember keeps the same mapped flows across recompositions; a fresh map would give
    // collectAsLazyPagingItems a new flow each time and restart its collection.
    val itemsFlow = remember { viewModel.items.map { it } }
    val commandsFlow = remember { viewModel.commands.map { it } }
    val eventsFlow = remember { viewModel.events.map { it } }
    val itemsState = itemsFlow.collectAsLazyPagingItems()
    val commandsState = commandsFlow.collectAsLazyPagingItems()
    val eventsState = eventsFlow.collectAsLazyPagingItems()
    val checker = CompositionLocals.permissionChecker.current
    val hasCameraPermission = checker.isGranted(Manifest.permission.CAMERA)

    // Pending preview image, re-checked whenever the screen resumes.
    val previewUri = remember { mutableStateOf<ImageWrapper?>(null) }
    val pendingUri = previewUri.value
    // Reruns each time the preview value changes; it receives the state holder, not the captured
    // value.
    LaunchedEffect(pendingUri) {
        viewModel.onPreviewChanged(previewUri)
    }
    val lifecycleScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val resumeAnalytics = CompositionLocals.analytics.current
    val imageSource = CompositionLocals.permissionChecker.current
    // Keyed on lifecycleOwner, so a new owner gets a new observer and onDispose removes the old
    // one; otherwise a replaced owner would keep calling back into this screen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The observer callback cannot suspend, so work runs in the composition scope and
                // is cancelled once the screen leaves composition.
                lifecycleScope.launch { onPickerResumed(previewUri, imageSource, resumeAnalytics) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val analytics = CompositionLocals.analytics.current
    val scope = rememberCoroutineScope()
    // Runs once per entry into composition, so hasCameraPermission is the value read at that first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened(arg, hasCameraPermission, analytics)
    }
    Box(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        val permissionChecker = CompositionLocals.permissionChecker.current
        val onNavigateBack: () -> Unit = resultNavigator::navigateBack
        ImagePickerContent(
            null,
            analytics,
            itemsState,
            commandsState,
            eventsState,
            hasCameraPermission,
            previewUri,
            itemList,
            {
                scope.launch { navigator.openCamera(previewUri, permissionChecker, analytics) }
            },
            { image -> navigator.selectImage(image, arg, resultNavigator) },
            { image -> navigator.openPreview(image) },
            { openImagePicker(analytics, arg, itemList, onBack, rememberActivityLauncher) },
            onNavigateBack,
        )
    }
}
