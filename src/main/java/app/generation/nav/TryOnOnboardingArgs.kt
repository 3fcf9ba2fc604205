/*
 * Wraps the onboarding screen's generation type; toString labels it NavArgs.
 */
package app.generation.nav

import app.model2.ParcelItem

data class TryOnOnboardingArgs(
    val generationType: ParcelItem
) {
    override fun toString() = "NavArgs(generationType=$generationType)"
}
