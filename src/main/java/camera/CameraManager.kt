package camera

/** The name the items-search CameraViewModel gives the app's camera, CameraImpl. */
typealias CameraManager = app.camera2.CameraImpl
