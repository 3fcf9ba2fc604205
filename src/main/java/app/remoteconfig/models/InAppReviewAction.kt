/*
 * Pairs an action name with an Int limit, and unlike the other settings models both fields are
 * non-null.
 */
package app.remoteconfig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class InAppReviewAction(
    @SerialName("action") val actionName: String,
    @SerialName("limit") val limit: Int,
)
