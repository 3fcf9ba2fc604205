package app.generation.viewmodel

import android.os.Looper
import app.generate.FinishItem
import app.generate.LoadingState
import app.generate.ShareContent
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.model2.TrendPrompt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/**
 * The generation screen's job through its view model (the requester DI case 9 builds, over the
 * backend stand-in): a started generation ends with its look on the results sheet, and "generate
 * more" from there runs the request again and adds the next look.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationViewModelTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun startedGenerationEndsOnTheResultsSheetAndGeneratesMore() {
        val viewModel = served.graph.viewModel<GenerationViewModel>()
        val photo = ImageWrapper(imageMyPhoto = NetworkImage("p1", "users/ann/photo.jpg"))

        viewModel.startGeneration(GenerationRequest(photo, TrendPrompt("summer", null, null), null, null), false)
        awaitFinished(viewModel, 0)
        viewModel.changeGenerationResultSheetState(LoadingState.SHARE)
        val sheet = viewModel.sheetStateFlow.value as ShareContent
        assertEquals(1, sheet.generationsFlow.size)

        viewModel.changeGenerationResultSheetState(LoadingState.GENERATE_MORE)
        awaitFinished(viewModel, 1)
        assertEquals(2, sheet.generationsFlow.size)
    }

    /** Runs the main looper until the toolbar tells that the results from [startIndex] are there. */
    private fun awaitFinished(viewModel: GenerationViewModel, startIndex: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.resultState.value as? FinishItem)?.newGenerationStartIndex != startIndex) {
            check(System.currentTimeMillis() < deadline) { "no result: ${viewModel.resultState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
