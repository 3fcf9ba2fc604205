// CameraController's tap-to-focus state under a name the merged copy of its focus callback (app.bridge.AppBridge) posts to: a state posted here reaches getTapToFocusState() through the controller's own TapToFocusInfo state (camera-view 1.5.3).
package androidx.camera.view

class TapToFocusStatePoster(private val controller: CameraController) {
    fun postValue(state: Int) {
        controller.mTapToFocusInfoState.postValue(TapToFocusInfo(state, null))
    }
}

val CameraController.tapToFocusStatePoster: TapToFocusStatePoster
    get() = TapToFocusStatePoster(this)
