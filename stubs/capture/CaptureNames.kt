// CameraX's CameraInternal under the invented name CameraHandle.
package capture

typealias CameraHandle = androidx.camera.core.impl.CameraInternal
