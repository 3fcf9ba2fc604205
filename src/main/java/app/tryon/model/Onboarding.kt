/*
 * Holds optional onboarding fields, all nullable and defaulting to null, serialized through
 * OnboardingSerializer.
 */
package app.tryon.model

import app.image.model.Image2
import kotlinx.serialization.Serializable

@Serializable(with = OnboardingSerializer::class)
data class Onboarding(
    val title : String? = null,
    val image : Image2? = null,
    val description : String? = null,
    val backgroundColor : String? = null
)
