package postsimpl

import androidx.paging.PagingSource
import app.image.model.Image
import attachment.FirebaseImage
import attachment.LinkImage
import feedposts.ImagePostData
import gallery.ImageScale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** A post made through the feed's interactor comes back with its images and leads the feed's first page. */
@RunWith(RobolectricTestRunner::class)
class FeedPostsInteractorTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun madePostLeadsTheFeed() = runBlocking {
        served.graph.authRepository.getToken()
        val interactor = FeedPostsInteractor(served.graph.api)
        val older = interactor.createPost(true, true, false, false, null, null, "Older", null, emptyList(), listOf("https://cdn.example/g.jpg"))
        val crop = ImageScale(0.1f, 0.2f, 0.9f, 0.8f)

        val made = interactor.createPost(
            true, true, false, false, "shoes", "#494D31", "Which shoes?", null,
            listOf(FirebaseImage("users/u/_0.jpg", crop, "#494D31"), LinkImage("https://shop.example/shoe.jpg", ImageScale(), null)),
            emptyList(),
        )

        assertEquals(
            listOf(
                Image(imageObjectPath = "users/u/_0.jpg", normalizedRectangle = crop, backgroundColor = "#494D31"),
                Image(imageUrl = "https://shop.example/shoe.jpg", normalizedRectangle = ImageScale()),
            ),
            (made.data as ImagePostData).images.map { it.image },
        )
        val page = interactor.allPostsPagingSource().load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf(made.id, older.id), (page as PagingSource.LoadResult.Page).data.map { it.id })
        interactor.close()
    }
}
