/*
 * Uploads a list of images in one POST request through the API's shared HTTP client.
 */
package app.images

import android.net.Uri
import app.image.model.NetworkImage
import app.beltevex.StableDiffusionApi
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class SaveGeneratedImages(
    private val dependencies: StableDiffusionApi,
) {
    /**
     * The response is discarded and a thrown error reaches the caller, which ProcessImageBatch
     * turns into an error result.
     */
    suspend operator fun invoke(images: List<NetworkImage?>) {
        dependencies.cytaTra.httpClient.post {
            url("/generated_images")
            setBody(images)
        }
    }
}
