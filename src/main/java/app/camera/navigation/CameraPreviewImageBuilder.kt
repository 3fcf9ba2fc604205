package app.camera.navigation

import app.navigation4.NavigationHelper

/**
 * The camera preview screen's navigator (route camera_preview_image_screen/{previewImageTask}),
 * which its destination requires; the preview answers its caller through its result navigator and
 * moves through the base navigator's calls.
 */
class CameraPreviewImageBuilder : NavigationHelper()
