package app.camera

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.bootstrap.CameraScreen
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.navigation.CameraNavigator
import app.navigation.CameraResultNavigator
import app.snackbar.LocalSnackbarController
import camera.api.CameraController
import camera.state.CaptureAction
import com.zentenix.fashion.R
import kotlinx.coroutines.flow.StateFlow
import app.ui.common.runKit

/** The camera the screen holds, as the screen names it: CameraImpl, the one CameraController. */
typealias CameraControllerImpl = app.camera2.CameraImpl

/** The screen the camera opens after a capture or a pick, whose answer comes back to the camera: the preview. */
typealias ImageCropDestination = app.camera.nav.CameraPreviewImageDestination

/** The preview's answer to the camera. */
typealias CameraResult = CameraPreviewImageResult

/** The flow's current value as compose state, updated as the flow changes. */
@Composable
fun <T> collectAsMutableState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/**
 * The camera screen's effects on opening: the camera permission is asked for (unless already
 * granted), and once granted [onPermissionGranted] opens the camera.
 */
@Composable
fun CameraNavigationEffects(
    onPermissionGranted: () -> Unit,
    resetLensFacingOnOpen: () -> Boolean,
    navigator: CameraNavigator,
    resultNavigator: CameraResultNavigator,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted()
    }
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }
}

/**
 * The camera screen's content, the name the first commit's CameraScreen (app/ui/screen) calls: it hands on to the
 * first commit's AppUtilsKt.CameraScreen (back, the camera's preview or, with the permission refused, the way to the
 * settings, and the controls: the zoom, the shutter, off while a capture runs, and the gallery), with the screen's
 * snackbars (the last capture's error) over it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CameraContent(
    cameraData: CameraData,
    getCamera: () -> CameraController,
    isErrorVisible: State<Boolean>,
    isCapturing: State<Boolean>,
    errorMessage: State<String?>,
    onBackClicked: () -> Unit,
    openGalleryAction: () -> Unit,
    openSettingsClicked: () -> Unit,
) {
    val cameraState = collectAsMutableState((getCamera() as CameraControllerImpl).state)
    val isEnableCameraView = remember { derivedStateOf { !cameraState.value.isPermissionDenied } }
    val zoomButtonValueSet = remember { derivedStateOf { cameraState.value.zoomValueSet } }
    val isEnabledButtons = remember { derivedStateOf { !isCapturing.value } }
    Box(Modifier.fillMaxSize()) {
        CameraScreen(
            cameraData, getCamera as () -> Unit, isEnableCameraView as State<Any?>, zoomButtonValueSet as State<Any?>,
            isEnabledButtons as State<Any?>, onBackClicked, openGalleryAction, openSettingsClicked, currentComposer, 0,
        )
        SnackbarHost(LocalSnackbarController.current.hostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The camera's view (zf.w_2.b, the app's composable that R8 merged into that class): the preview that the camera's
 * binding (SurfaceCollector) draws, for this screen's lifecycle.
 */
fun cameraView(modifier: Modifier, getCamera: Function0<*>, composer: Composer) {
    val content: @Composable () -> Unit = {
        val camera = getCamera.invoke() as CameraControllerImpl
        val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
        AndroidView(
            factory = { context ->
                PreviewView(context).also {
                    camera.previewView = it
                    camera.lifecycleOwner = lifecycleOwner
                    camera.cameraUseCases?.setSurfaceProvider(it.surfaceProvider)
                }
            },
            modifier = modifier,
        )
    }
    runKit(composer, content)
}

/** The way to the settings when the camera permission was refused (H.p_2.f, the app's composable). */
fun cameraSettingsPrompt(openSettingsClicked: Function0<*>, composer: Composer) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            TextButton(onClick = { openSettingsClicked.invoke() }) { Text(stringResource(R.string.camera_open_settings)) }
        }
    }
    runKit(composer, content)
}

/**
 * The camera's controls (C.d_2.e, the app's composable): the zoom the camera is set to, the shutter (a capture),
 * and the gallery (none in try-on mode); the buttons are off while [isEnabledButtons] is false.
 */
fun cameraControls(
    modifier: Modifier, cameraData: CameraData, getCamera: Function0<*>, zoomButtonValueSet: State<*>, isEnabledButtons: State<*>,
    openGalleryClicked: Function0<*>, composer: Composer,
) {
    val content: @Composable () -> Unit = {
        val enabled = isEnabledButtons.value == true
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            Text("${zoomButtonValueSet.value}x")
            Button(onClick = { (getCamera.invoke() as CameraControllerImpl).dispatchCameraAction(CaptureAction) }, enabled = enabled) {
                Text(stringResource(R.string.camera_take_photo))
            }
            if (cameraData.galleryMode != GalleryMode.TRY_ON) {
                TextButton(onClick = { openGalleryClicked.invoke() }, enabled = enabled) { Text(stringResource(R.string.camera_gallery)) }
            }
        }
    }
    runKit(composer, content)
}
