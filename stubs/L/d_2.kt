// CameraX's IncorrectJpegMetadataQuirk under its obfuscated name: the real class.
package L

typealias d_2 = androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
