package app.generation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import backend.Backend
import kotlinx.coroutines.runBlocking
import model.serial.OperationStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppGraph

/** A virtual try-on: the operation is created from the uploaded photo and polled until it has its looks. */
@RunWith(RobolectricTestRunner::class)
class LookGenerationTest {
    private val backend = Backend().start(0).also { System.setProperty("backend.url", "http://localhost:${it.port}") }
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Context>())

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
        graph.close()
    }

    @Test
    fun operationIsPolledUntilItsLooksAreThere() = runBlocking {
        val api = StableDiffusionApi(graph.api)
        val request = LookGenerationRequest(imagePath = "users/ann/photo.jpg", tryOnId = "summer", looksCount = 2)

        val operation = api.createGeneratePeldaFen(request)
        val status = api.pollGenerateLookStatus(operation.operationId)

        assertEquals(OperationStatus.SUCCESS, status.status)
        assertEquals(2, status.generatedImages!!.size)
    }
}
