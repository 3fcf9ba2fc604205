// Made-up name of CameraX's thread checks (androidx.camera.core.impl.utils.Threads: isMainThread, checkMainThread).
package threads

typealias ThreadChecks = androidx.camera.core.impl.utils.Threads
