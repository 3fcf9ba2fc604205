package app.outfit

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.paging.compose.collectAsLazyPagingItems
import app.calendar.outfit.getLooksWithTags
import app.data.ViewModelHelper
import app.util4.SharedHelper
import backend.Look
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp
import testsupport.offMain

/**
 * The outfit library's looks page by page (SessionController.getOutfitLooksFlow): OutfitLookMediator
 * stores each page that the backend holds for the user on the device, and the stored looks are
 * read page after page until the last.
 */
@RunWith(RobolectricTestRunner::class)
class OutfitLooksPagingTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theBackendsLooksArePagedInOnTheDevice() {
        val graph = served.graph
        val backend = served.backend
        runBlocking { graph.authRepository.getToken() }
        val user = graph.auth.currentUser!!.uid
        // 45 looks: the backend answers 20 a page, so three pages.
        val ids = (1..45).map {
            backend.store.add(backend.store.looks, Look(user, "Look $it", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap()))).id
        }.reversed()
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        val library = graph.outfitLibrary()
        val flow = library.looks.getOutfitLooksFlow(emptyList<String>())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val looks = flow.collectAsLazyPagingItems()
            // Reading each index tells the pager how far the list is read, so it loads the next page.
            Column { for (index in 0 until looks.itemCount) Text(looks[index]?.look?.lookBackendId.orEmpty()) }
        }

        // Paging keeps one remote request per load type: when the refreshed list asks for the next page while the
        // APPEND that the still empty first list queued is running, the newer request is folded into that one and
        // dropped with it, and the pager waits for the next write to the looks. Where the list stops growing, the
        // test makes such a write (one that changes nothing), as the app's next edit of a look would.
        var shown = 0
        var grownAt = System.currentTimeMillis()
        compose.waitUntil(60_000) {
            val count = compose.onAllNodesWithText("", substring = true).fetchSemanticsNodes().size
            if (count != shown) { shown = count; grownAt = System.currentTimeMillis() }
            if (System.currentTimeMillis() - grownAt > 5_000) {
                graph.database.openHelper.writableDatabase.execSQL("UPDATE user_looks SET title = title")
                graph.database.invalidationTracker.refreshVersionsAsync()
                grownAt = System.currentTimeMillis()
            }
            compose.onAllNodesWithText(ids.last()).fetchSemanticsNodes().isNotEmpty()
        }
        // Each look is stored once.
        assertEquals(ids.sorted(), offMain { looksLocal.getLooksWithTags(emptyList()) }.map { it.look.lookBackendId }.sortedBy { it })
    }
}
