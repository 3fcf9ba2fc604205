package app.ui.screen

import android.net.Uri
import androidx.activity.ComponentActivity
import analytics.AnalyticsTracker
import app.camera.capture.CameraInitializer
import app.camera.capture.CaptureResultHandler
import app.dialog.DialogHost
import app.flow5.MultiplePermissionsChecker
import app.locals.CompositionLocals
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.flush.rememberResultRecipient
import app.camera.CameraContent
import app.camera.CameraControllerImpl
import app.camera.CameraData
import app.camera.CameraNavigationEffects
import app.camera.CameraResult
import app.camera.ImageCropDestination
import app.camera.collectAsMutableState
import app.capture.CameraViewModel
import app.navigation.CameraNavigator
import app.navigation.CameraResultNavigator
import app.navigation.DestinationEntry
import app.navigation.currentEntry
import app.snackbar.LocalSnackbarController
import app.theme2.LocalAppColors
import app.ui.components.ConfirmationDialog
import camera.api.CameraController
import theme.AppColors

// The camera screen and its route, moved unchanged from ScreenHelpers.kt (which stays left out) so
// that the camera destination builds; the route's view model is the DI-built one (hiltViewModel),
// as the program has no Koin definitions.

@Composable
fun currentThemeColors(): AppColors {
    return LocalAppColors.current
}

@Composable
fun CameraScreen(
    cameraData: CameraData,
    getCamera: () -> CameraController,
    onBackClicked: () -> Unit,
    openGalleryAction: () -> Unit,
    openSettingsClicked: () -> Unit,
) {
    val snackbarController = LocalSnackbarController.current
    // getCamera must return a CameraControllerImpl; any other controller fails this cast.
    val cameraState = collectAsMutableState((getCamera() as CameraControllerImpl).state)
    val isPermissionDenied = remember { derivedStateOf { cameraState.value.isPermissionDenied } }
    val showSettingsDialog = remember { mutableStateOf(false) }
    val cameraError = remember { derivedStateOf { cameraState.value.error } }
    val isErrorVisible = remember { derivedStateOf { cameraError.value != null } }
    val errorMessage = remember { derivedStateOf { cameraError.value?.message } }
    val isCapturing = remember { derivedStateOf { cameraState.value.isCapturing } }

    // Keyed on the error, so each new error is shown once. An error cleared to null shows nothing.
    LaunchedEffect(cameraError.value) {
        cameraError.value?.let { snackbarController.show(it) }
    }
    LaunchedEffect(isPermissionDenied.value) {
        // This only opens the dialog; closing it goes through the dialog's own state.
        if (isPermissionDenied.value) {
            showSettingsDialog.value = true
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(currentThemeColors().background)
            .windowInsetsPadding(WindowInsets.systemBars)
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        // Dismisses any visible snackbar when this content first enters composition.
        LaunchedEffect(Unit) {
            snackbarController.dismiss()
        }
        CameraContent(
            cameraData,
            getCamera,
            isErrorVisible,
            isCapturing,
            errorMessage,
            onBackClicked,
            openGalleryAction,
            openSettingsClicked,
        )
        ConfirmationDialog(
            2131820849,
            2131820848,
            0,
            0,
            showSettingsDialog,
            false,
            false,
            { getCamera().openAppSettings() },
            {},
        )
    }
}

@Composable
fun CameraRoute(
    cameraData: CameraData,
    navigator: CameraNavigator,
    resultNavigator: CameraResultNavigator,
    viewModel: CameraViewModel = hiltViewModel(),
) {
    val onImagePicked: (Uri?) -> Unit = { uri ->
        viewModel.onImagePicked(uri, cameraData, navigator, resultNavigator)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onImagePicked(it) }

    BackHandler {
        viewModel.onBackPressed(navigator)
    }

    val backStackEntry = (navigator.destinations.currentEntry() as DestinationEntry).navHost.backStackEntry()
    val resultRecipient = rememberResultRecipient(
        backStackEntry,
        ImageCropDestination::class.java,
        CameraResult::class.java,
    )
    resultRecipient.onNavResult { result ->
        viewModel.onCropResult(result, resultNavigator)
    }

    // The camera's chain (permissions, provider, binding, actions) listens before the opening sends its first action.
    val permissionsManager = CompositionLocals.LocalMultiplePermissionManager.current as MultiplePermissionsChecker
    val activity = CompositionLocals.LocalActivity.current as ComponentActivity
    LaunchedEffect(viewModel) { CameraInitializer({ viewModel.camera }, permissionsManager, activity)() }
    // Each capture's outcome (the camera's preview events) is handled as CaptureResultHandler sets out.
    val analytics = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    val captureResult = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(viewModel) {
        (viewModel.camera as CameraControllerImpl).previewEvents.collect { result ->
            captureResult.value = result
            CaptureResultHandler(captureResult, { viewModel.camera }, { cameraData }, navigator, resultNavigator as DialogHost, analytics, activity)()
        }
    }

    CameraNavigationEffects(
        { viewModel.onPermissionGranted() },
        { cameraData.resetLensFacingOnOpen },
        navigator,
        resultNavigator,
    )

    CameraScreen(
        cameraData = cameraData,
        getCamera = { viewModel.camera },
        onBackClicked = { viewModel.onBackClicked(navigator) },
        openGalleryAction = { navigator.openGallery(cameraData, launcher) },
        openSettingsClicked = { navigator.openSettings() },
    )
}
