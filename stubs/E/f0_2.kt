// PreviewConfig under its obfuscated name.
package E

typealias f0_2 = androidx.camera.core.impl.PreviewConfig
