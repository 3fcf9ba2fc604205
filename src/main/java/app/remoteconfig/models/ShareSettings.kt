package app.remoteconfig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Share text settings.

@Serializable
public data class ShareSettings(
    @SerialName("general_share_text")
    val generalShareText: String? = null,
)
