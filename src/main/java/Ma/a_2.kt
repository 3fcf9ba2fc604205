/*
 * Keeps the camera screen's arguments and changed flags so that a recomposition can call the
 * screen again with them.
 */
package Ma

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bootstrap.CameraScreen
import app.camera.CameraData
import runtime.ComposerUtils

/** AppUtilsKt.CameraScreen's restart lambda: it calls the screen again with its captured arguments. */
class a_2(
    val cameraData: CameraData, val getCamera: () -> Unit, val isEnableCameraView: State<Any?>, val zoomButtonValueSet: State<Any?>,
    val isEnabledButtons: State<Any?>, val onBackClicked: () -> Unit, val openGalleryClicked: () -> Unit,
    val openSettingsClicked: () -> Unit, val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int that the composer passes is ignored; only the captured flags are forwarded.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets bit 0 in the captured flags before updateChangedFlags, so a captured 6 becomes 7.
        CameraScreen(cameraData, getCamera, isEnableCameraView, zoomButtonValueSet, isEnabledButtons, onBackClicked, openGalleryClicked,
            openSettingsClicked, composer, ComposerUtils.updateChangedFlags(changed or 1))
    }
}
