// Made-up name of CameraX's ImageCapture.OutputFileOptions (where a captured photo is saved).
package app.data

typealias CameraHelper = androidx.camera.core.ImageCapture.OutputFileOptions
