// Composer.materializeModifier under the name the decompiled Kotlin imports (the library's own is published only to its inline callers): hands on to ComposedModifierKt.materializeModifier.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Resolves the composed modifiers and composition locals in [modifier] for this composer. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = Q0.a_2.d(this, modifier)
