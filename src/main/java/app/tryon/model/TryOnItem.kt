/*
 * Pairs a required string id with optional detailed info and onboarding, serialized via
 * TryOnItemSerializer.
 */
package app.tryon.model

import kotlinx.serialization.Serializable

@Serializable(with = TryOnItemSerializer::class)
data class TryOnItem(
    val id                  : String,
    val detailedInfo        : DetailedInfo? = null,
    val onboarding          : Onboarding? = null
)
