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
 * The camera screen's content: the camera's preview (or, with the permission refused, the way to
 * the settings), back, the gallery (none in try-on mode), the shutter (off while a capture runs),
 * the last capture's error, and the screen's snackbars.
 */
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
    val camera = getCamera() as CameraControllerImpl
    val cameraState = collectAsMutableState(camera.state)
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    Box(Modifier.fillMaxSize()) {
        if (cameraState.value.isPermissionDenied) {
            TextButton(onClick = openSettingsClicked, modifier = Modifier.align(Alignment.Center)) {
                Text(stringResource(R.string.camera_open_settings))
            }
        } else {
            AndroidView(
                factory = { context ->
                    // The chain's binding (SurfaceCollector) draws the preview on this view, for this screen's lifecycle.
                    PreviewView(context).also {
                        camera.previewView = it
                        camera.lifecycleOwner = lifecycleOwner
                        camera.cameraUseCases?.setSurfaceProvider(it.surfaceProvider)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        TextButton(onClick = onBackClicked, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
            Text(stringResource(R.string.back))
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isErrorVisible.value) {
                Text(errorMessage.value.orEmpty())
            }
            SnackbarHost(LocalSnackbarController.current.hostState)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                if (cameraData.galleryMode != GalleryMode.TRY_ON) {
                    TextButton(onClick = openGalleryAction) { Text(stringResource(R.string.camera_gallery)) }
                }
                Button(onClick = { camera.dispatchCameraAction(CaptureAction) }, enabled = !isCapturing.value) {
                    Text(stringResource(R.string.camera_take_photo))
                }
            }
        }
    }
}
