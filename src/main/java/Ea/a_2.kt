// The obfuscated name under which the camera screen (AppUtilsKt.CameraScreen) takes its data: the gallery mode and the preview flag.
package Ea

typealias a_2 = app.camera.CameraData
