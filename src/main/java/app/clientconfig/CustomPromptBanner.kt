/*
 * Serializable banner holding optional try-on example groups; a missing key decodes as null.
 */
package app.clientconfig

import app.tryon.model.TryOnGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomPromptBanner(
    @SerialName("try_on_examples")
    val tryOnExamples: List<TryOnGroup>? = null
)
