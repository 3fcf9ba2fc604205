package config

/** What the camera preview destination requires from its dependencies: its navigator. */
typealias PreviewImageConfig = app.camera.navigation.CameraPreviewImageBuilder
