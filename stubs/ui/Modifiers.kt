// Compose UI's Modifier companion and materializeModifier under the invented ui.* names the decompiled Kotlin imports.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The empty Modifier (Modifier.Companion). */
object ModifierRoot {
    val instance: Modifier get() = Modifier
}

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** Composer.materialize: resolves composed modifiers and composition locals in [modifier]. */
object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Composer.materialize under the other invented name. */
typealias Modifiers = ModifierMaterializer
