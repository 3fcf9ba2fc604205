// CameraX types under the invented package `camera`, as the merged copies of CameraX internals name them: each is the real type.
package camera

typealias TagBundle = androidx.camera.core.impl.TagBundle
typealias ImageReader = androidx.camera.core.impl.ImageReaderProxy
typealias ImageAvailableListener = androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
typealias ProfilesProvider = androidx.camera.core.impl.EncoderProfilesProvider
typealias ProfileSet = androidx.camera.core.impl.EncoderProfilesProxy
typealias ProfileSets = androidx.camera.core.impl.EncoderProfilesProxy.ImmutableEncoderProfilesProxy
typealias VideoProfile = androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy
typealias FocusResult = androidx.camera.core.FocusMeteringResult
typealias PreviewSurfaceRequest = androidx.camera.core.SurfaceRequest
typealias SurfaceRequestHandler = androidx.camera.core.Preview.SurfaceProvider
