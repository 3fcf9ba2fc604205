package feedposts

import app.image.model.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A post as the backend answers it when it is made: its author and its content. */
@Serializable
data class FeedPost(
    val id: String,
    val owner: PostOwner,
    val data: PostData,
)

/** The post's author; an anonymous post has no name and no picture. */
@Serializable
data class PostOwner(
    val name: String? = null,
    val image: Image? = null,
)

/** A post's content, by the post's type. */
@Serializable
sealed interface PostData

/** The content of an image post: its images. */
@Serializable
@SerialName("image")
data class ImagePostData(val images: List<PostImage>) : PostData

@Serializable
data class PostImage(val image: Image)
