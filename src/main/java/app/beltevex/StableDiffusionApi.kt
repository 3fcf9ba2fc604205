/*
 * Wraps the backend calls for look generation, version compatibility and paged image lists. Each
 * method builds one Ktor request on a relative path and decodes the response body straight into
 * its return type. A generation operation is started by POST, and its operation id is then put
 * into the paths of the status, poll and continuation calls.
 */
package app.beltevex

import app.auth.api.AuthorizedApiHolder
import app.generation.LookGenerationRequest
import app.image.model.NetworkImage
import logging.Logger
import app.paging2.PageContainer
import app.paging2.PaginationOffset
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import response.Continuation
import response.GeneratePeldaFenResponse
import response.GenerateLookStatusResponse

/**
 * Every call gets its client from cytaTra.getApi() again rather than holding one.
 */
class StableDiffusionApi(
    val cytaTra: AuthorizedApiHolder
) {

    suspend fun createGeneratePeldaFen(
        request: LookGenerationRequest?
    ): GeneratePeldaFenResponse {
        Logger.d("createGeneratePeldaFen(): request - $request")
        // The result is the decoded GeneratePeldaFenResponse, returned to the caller without being
        // checked here.
        return cytaTra.getApi().post("/styled_looks_operations") {
            // A null request is sent as empty content
            setBody(request)
        }.body()
    }

    suspend fun checkCompatibilityVersion(versionToCheck: String): Boolean {
        Logger.d("checkCompatibilityVersion($versionToCheck)")
        // The version goes out as a query parameter, and the body is decoded directly as a
        // Boolean, so a body that isn't a Boolean makes body() throw.
        return cytaTra.getApi().get("/compatibility_info") {
            url {
                parameters.append("compatibility_version_to_check", versionToCheck)
            }
        }.body()
    }

    suspend fun getGenerateLookStatus(
        operationId: String
    ): GenerateLookStatusResponse {
        // Uses PATCH on the same path that pollGenerateLookStatus reads with GET, so the two calls
        // differ only in HTTP method.
        return cytaTra.getApi().patch("/styled_looks_operations/$operationId").body()
    }

    suspend fun pollGenerateLookStatus(
        operationId: String
    ): GenerateLookStatusResponse {
        return cytaTra.getApi().get("/styled_looks_operations/$operationId").body()
    }

    suspend fun getGeneratedImages(
        offsetPostId: PaginationOffset?,
        limit: Int?
    ): PageContainer<NetworkImage> {
        Logger.d("getGeneratedImagesList(): offsetPostId - $offsetPostId")
        return cytaTra.getApi().get("/generated_images") {
            url {
                // Each parameter is appended only when non-null, so a null value leaves it out of
                // the query; an offset key "abc" with limit 20 gives offset_post_id=abc&limit=20.
                offsetPostId?.let { parameters.append("offset_post_id", it.key) }
                limit?.let { parameters.append("limit", it.toString()) }
            }
        }.body()
    }

    suspend fun getMyPhotos(
        offsetPostId: PaginationOffset?,
        limit: Int?
    ): PageContainer<NetworkImage> {
        Logger.d("getMyPhotosList(): offsetPostId - $offsetPostId")
        // Builds the same paging query as getGeneratedImages, but against /self/images.
        return cytaTra.getApi().get("/self/images") {
            url {
                offsetPostId?.let { parameters.append("offset_post_id", it.key) }
                limit?.let { parameters.append("limit", it.toString()) }
            }
        }.body()
    }

    suspend fun getGenerateContinuations(operationId: String): List<Continuation> {
        // Decodes the body directly as a list of Continuation for the given operation id.
        return cytaTra.getApi().get("/styled_looks_generate_continuation/$operationId").body()
    }
}
