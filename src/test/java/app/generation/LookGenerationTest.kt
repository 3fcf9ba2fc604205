/*
 * Runs a look generation against the served backend through StableDiffusionApi built over the
 * graph's api client. The create call takes a request with a photo path, a try-on id and a count,
 * and the poll call takes the operation id it returned. The test expects SUCCESS with as many
 * generated images as were asked for.
 */
package app.generation

import app.beltevex.StableDiffusionApi
import kotlinx.coroutines.runBlocking
import model.serial.OperationStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** A virtual try-on: the operation is created from the uploaded photo and polled until it has its looks. */
@RunWith(RobolectricTestRunner::class)
class LookGenerationTest {
    @get:Rule
    internal val served = ServedApp()
    /**
     * These are getters, so each read asks the rule at the time of use rather than when the test
     * class is constructed.
     */
    private val backend get() = served.backend
    private val graph get() = served.graph

    @Test
    fun operationIsPolledUntilItsLooksAreThere() = runBlocking {
        val api = StableDiffusionApi(graph.api)
        val request = LookGenerationRequest(imagePath = "users/ann/photo.jpg", tryOnId = "summer", looksCount = 2)

        val operation = api.createGeneratePeldaFen(request)
        val status = api.pollGenerateLookStatus(operation.operationId)

        assertEquals(OperationStatus.SUCCESS, status.status)
        // The 2 is the request's looksCount, and the !! fails the test if the status carries no
        // image list.
        assertEquals(2, status.generatedImages!!.size)
    }
}
