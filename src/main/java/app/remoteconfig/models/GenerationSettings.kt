/*
 * Decodable generation settings holding a nested limit-dialog block and a retry flag, both
 * nullable and mapped from snake_case keys.
 */
package app.remoteconfig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GenerationSettings(
    @SerialName("limit_dialog") val limitDialogSettings: LimitDialogSettings?,
    @SerialName("is_retry_generation_enabled") val isRetryGenerationEnabled: Boolean?,
)
