package config

/** What the camera destination requires from its dependencies: its navigator. */
typealias CameraConfig = app.navigation.CameraNavigator
