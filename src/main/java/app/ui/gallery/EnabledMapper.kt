package app.ui.gallery

/**
 * The custom gallery's CUSTOM_GALLERY_CAMERA_PERMISSION parameters under the name
 * app.ui.actions.ToggleStateCollector builds them by (kind 0); the same merged lambda stands in the
 * build as app.auth.jwk.CustomGalleryPermissionState (kind 1, PhotoPermissionSetup's).
 */
typealias EnabledMapper = app.auth.jwk.CustomGalleryPermissionState
