// CameraX's surface-processing types under the invented package `processing`: each is the real type.
package processing

typealias ProcessingEdge = androidx.camera.core.processing.SurfaceEdge
typealias ProcessingInput = androidx.camera.core.processing.SurfaceProcessorNode.In
typealias OutputMap = androidx.camera.core.processing.SurfaceProcessorNode.Out
typealias OutputConfig = androidx.camera.core.processing.util.OutConfig
typealias SurfaceProcessorHandle = androidx.camera.core.processing.SurfaceProcessorInternal
