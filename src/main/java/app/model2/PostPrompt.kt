/*
 * Parcelable record naming a post, whose nullable ids have no defaults and must be passed;
 * toString prints Post(...).
 */
package app.model2

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPrompt(
    val postId: String,
    val contextId: String?,
    val continuationContainerId: String?
) : ParcelItem {
    override fun toString(): String =
        "Post(postId=$postId, contextId=$contextId, continuationContainerId=$continuationContainerId)"
}
