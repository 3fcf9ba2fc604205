package com.zentenix.fashion.feature.itemssearches.camera.impl

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.camera.CameraData
import app.camera.CameraPreviewImageResult
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.navigation.CameraNavigator
import app.navigation.CameraResultNavigator
import camera.CameraManager
import camera.api.CameraController
import camera.state.OpenAction
import com.ramcosta.composedestinations.result.NavResult

/**
 * The camera route's view model: the injected CameraManager and the route's actions on it.
 */
class CameraViewModel(
    private val cameraManager: CameraManager,
) : ViewModel() {
    /** The camera the screen shows and sends its actions to. */
    val camera: CameraController get() = cameraManager

    /** The camera permission is granted: the camera opens. */
    fun onPermissionGranted() {
        cameraManager.dispatchCameraAction(OpenAction)
    }

    /**
     * An image picked from the gallery is taken as a capture is: previewed first when the camera
     * data asks for it, else handed back to the caller at once. A cancelled pick changes nothing.
     */
    fun onImagePicked(uri: Uri?, cameraData: CameraData, navigator: CameraNavigator, resultNavigator: CameraResultNavigator) {
        if (uri == null) return
        if (cameraData.shouldOpenPreview) {
            navigator.openPreview(uri)
        } else {
            sendBack(uri, resultNavigator)
        }
    }

    /** The preview's answer: an allowed image goes back to the caller; a refused one stays here to take another. */
    fun onCropResult(result: NavResult<CameraPreviewImageResult>, resultNavigator: CameraResultNavigator) {
        if (result is NavResult.Value && result.value.isAllowed) {
            sendBack(result.value.uri, resultNavigator)
        }
    }

    /** System back: the camera is released and the screen left. */
    fun onBackPressed(navigator: CameraNavigator) {
        leave(navigator)
    }

    /** The screen's back button: the camera is released and the screen left. */
    fun onBackClicked(navigator: CameraNavigator) {
        leave(navigator)
    }

    private fun sendBack(uri: Uri, resultNavigator: CameraResultNavigator) {
        cameraManager.reset()
        resultNavigator.navigateBack(ImageWrapper(ImageGallery(uri)))
    }

    private fun leave(navigator: CameraNavigator) {
        cameraManager.reset()
        navigator.goBack()
    }
}
