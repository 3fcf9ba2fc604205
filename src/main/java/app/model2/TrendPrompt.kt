/*
 * Parcelable record naming a trend, whose nullable ids have no defaults and must be passed;
 * toString prints Trend(...).
 */
package app.model2

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendPrompt(
    val trendId: String,
    val contextId: String?,
    val continuationContainerId: String?
) : ParcelItem {
    override fun toString(): String =
        "Trend(trendId=$trendId, contextId=$contextId, continuationContainerId=$continuationContainerId)"
}
