// Compose UI's Android composition locals under the facade name the decompiled Kotlin imports: b is LocalContext.
package q1

object AndroidCompositionLocals_androidKt {
    val b get() = androidx.compose.ui.platform.LocalContext
}
