package app.factory

import app.coroutine2.ClearGeneratedImagesJob
import app.coroutine2.ClearMyPhotosListJob
import app.coroutine2.GetLocalGeneratedImagesJob
import app.coroutine2.GetLocalMyPhotosListJob
import app.coroutine2.GetRemoteGeneratedImagesJob
import app.coroutine2.GetRemoteMyPhotosListJob
import app.coroutine2.StoreGeneratedImagesJob
import app.coroutine2.StoreMyPhotosListJob
import app.image.model.NetworkImage
import app.paging2.PaginationOffset
import app.paging2.Result
import kotlin.coroutines.Continuation

// The steps of ProviderFactory's two PageLoaders: kind 0 (these "Continuation" classes) pages the
// user's generated images, the other kind (the "Fallback" classes) the user's own photos. Each is
// built as ProviderFactory builds it, with the owner and the decompiled lambda's completion, which
// a step run through its suspend invoke does not need. The page size is the backend's.

/** Kind 0: the page of generated images after [key] (null: the newest) from the backend. */
class LoadBackendContinuation(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (String?) -> Result {
    override suspend fun invoke(key: String?): Result {
        val page = GetRemoteGeneratedImagesJob(owner.generatedImagesRepository, key?.let(::PaginationOffset), null)()
        return Result(page?.afterKey, page?.result)
    }
}

/** Kind 0: empties the stored generated images (a refresh that brought images). */
class ClearDatabaseContinuation(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = ClearGeneratedImagesJob(owner.generatedImagesRepository).run()
}

/** Stores a page under its key: [kind] 0 the generated images, 1 my photos. */
class SaveToDatabaseLambda(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) : suspend (String?, List<Any?>?) -> Unit {
    override suspend fun invoke(key: String?, images: List<Any?>?) {
        val page = images.orEmpty().filterIsInstance<NetworkImage>()
        if (kind == 0) StoreGeneratedImagesJob(owner.generatedImagesRepository, key.orEmpty(), page)()
        else StoreMyPhotosListJob(owner.taskHolder, key.orEmpty(), page)()
    }
}

/** Kind 0: the stored page of generated images; it has no next key, so paging ends with it. */
class LoadFromDatabaseContinuation(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (String?) -> Result {
    override suspend fun invoke(key: String?) = Result(null, GetLocalGeneratedImagesJob(owner.generatedImagesRepository, key.orEmpty(), null)())
}

/** My photos: the page after [key] (null: the newest) from the backend. */
class LoadBackendFallback(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (String?) -> Result {
    override suspend fun invoke(key: String?): Result {
        val page = GetRemoteMyPhotosListJob(owner.taskHolder, key?.let(::PaginationOffset), null)()
        return Result(page?.afterKey, page?.result)
    }
}

/** My photos: empties the stored ones (a refresh that brought photos). */
class ClearDatabaseFallback(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = ClearMyPhotosListJob(owner.taskHolder).run()
}

/** My photos: the stored page; it has no next key, so paging ends with it. */
class LoadFromDatabaseFallback(val owner: PagingRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (String?) -> Result {
    override suspend fun invoke(key: String?) = Result(null, GetLocalMyPhotosListJob(owner.taskHolder, key.orEmpty(), null)())
}
