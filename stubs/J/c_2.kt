// CameraX's FutureCallback under its obfuscated name: the real interface.
package J

typealias c_2<V> = androidx.camera.core.impl.utils.futures.FutureCallback<V>
