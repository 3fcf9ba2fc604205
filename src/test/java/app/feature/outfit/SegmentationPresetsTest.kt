/*
 * Serves two presets in the backend's client configuration and builds ConfigViewModel from the
 * served graph. It then polls the view model's state until it succeeds and compares the mapped
 * presets in their served order.
 */
package app.feature.outfit

import android.os.Looper
import app.error.SuccessUiState
import app.generate.SegmentationPresetUiModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The segmentation presets' view model: the client configuration's presets, loaded when it is made. */
@RunWith(RobolectricTestRunner::class)
class SegmentationPresetsTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun presetsOfTheConfigurationBecomeTheSuccessState() {
        val presets = """[{"id":1,"title":"Top"},{"id":2,"title":"Dress"}]"""
        served.backend.config.json =
            JsonObject(served.backend.config.json + ("segmentation_presets" to Json.parseToJsonElement(presets)))
        // The view model as SwitchingProvider binding 25 builds it.
        val viewModel = served.graph.viewModel<ConfigViewModel>()

        // The load finishes asynchronously. Each pass idles the main looper and sleeps 20 ms,
        // until a SuccessUiState appears or 20 s have passed. On timeout the cast below throws
        // instead of the equality check failing.
        val until = System.currentTimeMillis() + 20_000
        while (viewModel.configState.value !is SuccessUiState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(
            listOf(SegmentationPresetUiModel(1, "Top"), SegmentationPresetUiModel(2, "Dress")),
            (viewModel.configState.value as SuccessUiState).data,
        )
    }
}
