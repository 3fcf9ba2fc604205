/*
 * Exercises FeedPostsInteractor against the served backend's api. The first test makes a link-only
 * post, then one with a storage image (with crop and colour) and a link image. It checks that the
 * images come back as Image values and that a first page of up to 10 lists the newer post first.
 * The second test makes three posts over two categories. It then polls FeedViewModel until its
 * feed state is not empty, expecting one Feed per distinct category.
 */
package postsimpl

import androidx.paging.PagingSource
import app.image.model.Image
import attachment.FirebaseImage
import attachment.LinkImage
import com.zentenix.fashion.feature.feed.folders.impl.FeedViewModel
import feeds.Feed
import feedsimpl.FeedInteractorImpl
import feedposts.ImagePostData
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import gallery.ImageScale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The feed: a post made through its interactor comes back with its images and leads the first page; the feed screen lists a feed per category. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun madePostLeadsTheFeed() = runBlocking {
        // Sign-in is awaited before any api call.
        served.graph.authRepository.getToken()
        val interactor = FeedPostsInteractor(served.graph.api)
        // The older post has no uploaded images and one link.
        val older = interactor.createPost(true, true, false, false, null, null, "Older", null, emptyList(), listOf("https://cdn.example/g.jpg"))
        val crop = ImageScale(0.1f, 0.2f, 0.9f, 0.8f)

        val made = interactor.createPost(
            true, true, false, false, "shoes", "#494D31", "Which shoes?", null,
            listOf(FirebaseImage("users/u/_0.jpg", crop, "#494D31"), LinkImage("https://shop.example/shoe.jpg", ImageScale(), null)),
            emptyList(),
        )

        // The storage image maps to imageObjectPath with its crop and colour; the link image maps
        // to imageUrl with the default scale and no background colour.
        assertEquals(
            listOf(
                Image(imageObjectPath = "users/u/_0.jpg", normalizedRectangle = crop, backgroundColor = "#494D31"),
                Image(imageUrl = "https://shop.example/shoe.jpg", normalizedRectangle = ImageScale()),
            ),
            (made.data as ImagePostData).images.map { it.image },
        )
        // A refresh load with no key, a load size of 10 and no placeholders.
        val page = interactor.allPostsPagingSource().load(PagingSource.LoadParams.Refresh(null, 10, false))
        // The post made later comes first.
        assertEquals(listOf(made.id, older.id), (page as PagingSource.LoadResult.Page).data.map { it.id })
        interactor.close()
    }

    @Test
    fun feedScreenListsAFeedPerCategory() = runBlocking {
        served.graph.authRepository.getToken()
        val posts = FeedPostsInteractor(served.graph.api)
        // "shoes" is used twice, so one category repeats.
        listOf("shoes", "bags", "shoes").forEach { posts.createPost(true, true, false, false, it, null, null, null, emptyList(), listOf("https://cdn.example/$it.jpg")) }

        val viewModel = FeedViewModel(FeedInteractorImpl(served.graph.api), posts)
        // Up to 100 tries of 50 ms (about 5 s), each idling the main looper; on timeout the
        // assertion below reports it.
        repeat(100) { if (viewModel.feedState.value.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        // The repeated "shoes" collapses into one feed, ahead of "bags".
        assertEquals(listOf(Feed("shoes"), Feed("bags")), viewModel.feedState.value)
    }
}
