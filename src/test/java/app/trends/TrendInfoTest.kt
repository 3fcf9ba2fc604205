/*
 * Checks that the trend view model, given a try-on id, picks that try-on out of the client
 * configuration and exposes its title and descriptions. The test adds a try_ons array to the
 * backend's configuration before asking the graph for the view model. It then starts the fetch and
 * runs the Robolectric main looper until the content flow is non-null or 20 seconds pass. Finally
 * it reads both flows.
 */
package app.trends

import android.os.Looper
import app.screen.TrendFetchSuspendFunction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The trend-info screen: the try-on that the screen names is loaded from the client configuration. */
@RunWith(RobolectricTestRunner::class)
class TrendInfoTest {
    /**
     * Supplies the backend whose configuration the test edits and the graph that builds the view
     * model.
     */
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun trendScreenShowsTheNamedTryOnsDetails() {
        // Two try-ons are served, so the fetch has to pick t2 by id. Only t2 has a descriptions
        // list, so Denim with two descriptions shows that the right entry was chosen.
        val tryOns = """[{"id":"t1","detailed_info":{"title":"Plaid"}},""" +
            """{"id":"t2","detailed_info":{"title":"Denim","descriptions_list":["Pick a photo","Wait"]}}]"""
        // Map plus pair copies the existing configuration object with try_ons added or replaced,
        // and every other key stays as served.
        served.backend.config.json = JsonObject(served.backend.config.json + ("try_ons" to Json.parseToJsonElement(tryOns)))
        // The view model as SwitchingProvider binding 22 builds it.
        val viewModel = served.graph.viewModel<TrendViewModel>()

        // The result arrives asynchronously, which is why the loop below polls for it.
        TrendFetchSuspendFunction(viewModel, "t2")
        val until = System.currentTimeMillis() + 20_000
        // The loop stops when content arrives or when the deadline passes. If it times out, the
        // assertions fail rather than the test hanging.
        while (viewModel.contentFlow.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Denim", viewModel.titleFlow.value)
        assertEquals(listOf("Pick a photo", "Wait"), viewModel.contentFlow.value?.descriptionsList)
    }
}
