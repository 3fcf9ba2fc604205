/*
 * Reacts to the latest capture outcome held in state. On success it either opens the preview, or
 * resets the camera and posts the image to the dialog host, and then records an analytics event.
 * On error it shows a long toast. Any other state value does nothing.
 */
package app.camera.capture

import E0.c0_2
import android.content.Context
import android.widget.Toast
import analytics.AnalyticsTracker
import analytics.events.AppEvent
import app.analytics.flush.AppUtils
import app.camera.CameraData
import app.camera2.CameraImpl
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import camera.api.CameraSession
import camera.state.CaptureError
import camera.state.CaptureSuccess
import app.dialog.DialogHost
import navigation.PreviewNavigator

class CaptureResultHandler(
    val state: c0_2<Any?>,
    val cameraProvider: () -> CameraSession,
    val settingsProvider: () -> CameraData,
    val navigator: PreviewNavigator,
    val scope: DialogHost,
    val resultHandler: AnalyticsTracker,
    val context: Context
) {
    suspend operator fun invoke() {
        val result = state.value
        if (result is CaptureSuccess) {
            val success = state.value as CaptureSuccess
            val cameraSettings = settingsProvider()
            val shouldOpenPreview = cameraSettings.shouldOpenPreview
            val uri = success.uri
            // Videos always go to the preview, whatever the shouldOpenPreview setting.
            if (shouldOpenPreview || success.isVideo) {
                (cameraProvider() as CameraImpl).previewStartHelper.state = null
                navigator.openPreview(uri)
            } else {
                (cameraProvider() as CameraImpl).reset()
                // Without a preview, the camera is reset first, and then the saved uri is wrapped
                // and handed to the host as the result.
                val image = ImageWrapper(ImageGallery(uri))
                AppUtils.postResult(scope, image)
            }
            // This event is tracked for both branches, including videos.
            val event = AppEvent.USER_TOOK_PICTURE
            resultHandler.track(event)
        } else if (result is CaptureError) {
            val error = state.value as CaptureError
            // A null exception message falls back to the fixed text.
            val message = error.exception.message ?: "Unknown Error happened during image saving"
            Toast.makeText(context, "This is error while making photo: $message", Toast.LENGTH_LONG).show()
        }
    }
}
