// Obfuscated coil size names that stand for real coil types: each is the real type.
package F3

typealias g_2 = coil.size.Size
typealias a_2 = coil.size.Dimension.Pixels
typealias f_2 = coil.size.Scale
