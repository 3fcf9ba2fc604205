package posts

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import post.Post

/** The feed's posts as the feed screens page them: a custom feed chosen by model, brand or category. */
interface PostsInteractor {
    fun getCustomPostsList(
        modelId: String?,
        brandId: String?,
        categoryId: String?,
        query: String? = null,
        types: List<String>?,
        sort: String?,
    ): Flow<PagingData<Post>>
}
