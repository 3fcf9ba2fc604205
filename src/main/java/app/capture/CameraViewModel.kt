package app.capture

/** The name DI and the camera route give the items-search CameraViewModel, which holds CameraImpl. */
typealias CameraViewModel = com.zentenix.fashion.feature.itemssearches.camera.impl.CameraViewModel
