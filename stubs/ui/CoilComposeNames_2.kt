// Obfuscated coil-compose names in the package ui: B_2 is the real SubcomposeAsyncImageScope, h_2 and g_2 the real AsyncImagePainter.State.
package ui

typealias B_2 = coil.compose.SubcomposeAsyncImageScope
typealias h_2 = coil.compose.AsyncImagePainter.State
typealias g_2 = coil.compose.AsyncImagePainter.State
