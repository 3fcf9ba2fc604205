package requests

/** The user's choices for a second-opinion post. */
data class SecondOpinionRequest(
    val isPublic: Boolean,
    val allowComments: Boolean,
    val isAnonymous: Boolean,
    val notifyFriends: Boolean,
    val category: String?,
    val title: String?,
    val description: String?,
)
