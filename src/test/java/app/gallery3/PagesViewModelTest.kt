package app.gallery3

import android.os.Looper
import app.blocks.CustomPrompt
import app.blocks.HorizontalItem
import app.blocks.HorizontalList
import app.blocks.TrendTab
import app.error.SuccessUiState
import app.image.model.Image
import app.tryon.model.TryOnGroup
import grouptype.TryOnGroupType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The try-on tab of the main screen: the configured tabs become the view model's pages of blocks. */
@RunWith(RobolectricTestRunner::class)
class PagesViewModelTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun theServedTryOnTabsBecomePagesOfBlocks() {
        // The text starts with the key itself, so the replace below swaps out the whole empty
        // "try_on_tabs":[] entry.
        val tabs = """"try_on_tabs":[{"id":7,"title":"Looks","is_default":true,"content":[
            {"type":"horizontal_list","title":"Trending","items":[
              {"try_on_id":"a","primary_title":"Denim","image":{"image_url":"http://img/a.jpg"}},
              {"try_on_id":"b","primary_title":"No image"}]},
            {"type":"custom_prompt","title":"Your idea"}]}]"""
        val banner = """"custom_prompt_banner":{"try_on_examples":[{"type":"grid_list"}]}"""
        // Each replace matches only if the current configuration serializes exactly as the
        // placeholder text. If it doesn't, the configuration stays unchanged and the final
        // assertion fails.
        served.backend.config.json = Json.parseToJsonElement(
            served.backend.config.json.toString()
                .replace(""""try_on_tabs":[]""", tabs).replace(""""custom_prompt_banner":{}""", banner),
        ).jsonObject
        val pages = served.graph.viewModel<PagesViewModel>()

        pages.loadPages(false)
        val until = System.currentTimeMillis() + 20_000
        // On timeout the loop just stops, and the cast to SuccessUiState below throws.
        while (pages.pagesState.value !is SuccessUiState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The tab id 7 is carried into every block. Item "b" has no image and is absent from the
        // expected items.
        val trending = HorizontalList("Trending", null, "horizontal_list", 7,
            listOf(HorizontalItem("Denim", null, null, Image(imageUrl = "http://img/a.jpg"))))
        // The banner's one "grid_list" example becomes a single GRID_LIST group with its other
        // fields null.
        val prompt = CustomPrompt("Your idea", null, "custom_prompt", 7,
            persistentListOf(TryOnGroup(TryOnGroupType.GRID_LIST, null, null, null)))
        // arrayListOf equals a listOf with the same elements, because List equality compares
        // elements only.
        assertEquals(listOf(TrendTab(7, "Looks", true, arrayListOf(trending, prompt))),
            (pages.pagesState.value as SuccessUiState).data)
    }
}
