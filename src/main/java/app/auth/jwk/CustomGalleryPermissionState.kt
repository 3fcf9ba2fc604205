package app.auth.jwk

import app.analytics.PermissionParam

/**
 * The parameters of the custom gallery's CUSTOM_GALLERY_CAMERA_PERMISSION event (kind 1, the one
 * the media picker makes; kind 0, app.ui.actions.ToggleStateCollector's, under the name
 * app.ui.gallery.EnabledMapper): the camera permission as the "permission" parameter, granted in
 * full or refused.
 */
class CustomGalleryPermissionState(private val isAllowed: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val params = p1 as MutableMap<Any?, Any?>
        params["permission"] = (if (isAllowed) PermissionParam.FULL else PermissionParam.NO).value
        return Unit
    }
}
