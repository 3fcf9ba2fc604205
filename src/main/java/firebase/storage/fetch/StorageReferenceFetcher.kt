/*
 * Loads a Firebase Storage object for image decoding and prefers the disk cache. It first reads a
 * cached snapshot when the policy allows reads. It then downloads into a cache editor and commits
 * when writes are allowed. Otherwise it streams the download straight through. kind picks the key
 * function and the download helper, and only the mode handed to CancelListener differs between
 * them.
 */
package firebase.storage.fetch

import coil.disk.DiskCache.Editor as CompositeAdapter
import app.dispatch2.UiHelpers
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StreamDownloadTask
import coil.decode.ImageSource as CachedBody
import coil.decode.DataSource
import coil.decode.ImageSource as ResourceHolder
import disk.CacheStore
import coil.fetch.Fetcher
import fetch.SourceResult
import io.BufferedSource
import io.buffer
import io.source
import app.logging.Logger3
import request.FetchContext

class StorageReferenceFetcher(
    val reference: StorageReference,
    val options: FetchContext,
    val cacheHolder: CacheStore?,
    val kind: Int,
) : Fetcher {

    /**
     * The result is DISK for a cache hit, and NETWORK for a freshly committed entry or a direct
     * stream.
     */
    override suspend fun fetch(): SourceResult {
        // Both key functions return options.diskCacheKey when set, else the reference path, so kind
        // does not change the key.
        val storageKey = if (kind == 0) cacheKey() else networkCacheKey()
        val diskCache = cacheHolder
        val diskCacheFileSystem = diskCache?.fileSystem

        // A missing cache or file system is only logged, so the fetch still ends in the direct
        // stream below.
        if (diskCache == null || diskCacheFileSystem == null) {
            Logger3.log(
                IllegalStateException(
                    "DiskCache is null in StorageReferenceFetcher, images can not be saved or loaded from storage",
                )
            )
        } else {
            // When the cache policy disables disk reads, the lookup is skipped; writing is
            // governed separately below.
            val cachedSnapshot = if (options.diskCachePolicy.readEnabled) {
                diskCache.get(storageKey)
            } else {
                null
            }

            // This return leaves fetch at once with the cached entry, so no download starts.
            cachedSnapshot?.let { snapshot ->
                return run {
                    SourceResult(
                        source = CachedBody(
                            snapshot.data,
                            diskCacheFileSystem,
                            storageKey,
                            snapshot,
                        ),
                        mimeType = null,
                        dataSource = DataSource.DISK,
                    )
                }
            }

            // Editing happens only when writes are enabled and edit gives an editor; otherwise the
            // cache is bypassed.
            val editor = if (options.diskCachePolicy.writeEnabled) diskCache.edit(storageKey) else null
            if (editor != null) {
                // Write the download into the editor's file, then commit; abort the edit on failure.
                val snapshot = downloadFor(editor).use { source ->
                    try {
                        diskCacheFileSystem.sink(editor.data).buffer().use { sink ->
                            source.readAll(sink)
                        }
                        // A null from commitAndGet falls through to the direct stream, which
                        // starts a second download.
                        editor.commitAndGet()
                    } catch (exception: Exception) {
                        // Abort runs before the rethrow so the half-written file is not committed
                        // under storageKey.
                        editor.abort()
                        throw exception
                    }
                }
                if (snapshot != null) {
                    return run {
                        SourceResult(
                            source = CachedBody(
                                snapshot.data,
                                diskCacheFileSystem,
                                storageKey,
                                snapshot,
                            ),
                            mimeType = null,
                            dataSource = DataSource.NETWORK,
                        )
                    }
                }
            }
        }

        // No usable cache entry: stream straight from Storage.
        return SourceResult(
            source = ResourceHolder(downloadFor(null), options.context, null),
            mimeType = null,
            dataSource = DataSource.NETWORK,
        )
    }

    /**
     * For example, with no diskCacheKey and a reference at images/a.png, the key is images/a.png.
     */
    fun cacheKey(): String {
        val customKey = options.diskCacheKey
        return customKey ?: reference.path
    }

    fun networkCacheKey(): String {
        val customKey = options.diskCacheKey
        return customKey ?: reference.path
    }

    /**
     * kind 0 uses downloadStream, and every other kind uses downloadStreamCopy.
     */
    private suspend fun downloadFor(editor: CompositeAdapter?): BufferedSource {
        return if (kind == 0) {
            downloadStream(editor)
        } else {
            downloadStreamCopy(editor)
        }
    }

    /**
     * Suspends until the stream task completes, then wraps the snapshot's InputStream in a
     * buffered source that the caller must close.
     */
    suspend fun downloadStream(editor: CompositeAdapter?): BufferedSource {
        // Each read of reference.stream starts a new StreamDownloadTask, so every call downloads
        // again.
        val stream = reference.stream
        val source = CancellationTokenSource()
        // The listener gets the task and editor so that a cancelled token can act on them, with
        // mode 0 here and 1 in downloadStreamCopy.
        source.token.onCanceledRequested(CancelListener(stream, editor, 0))
        val taskSnapshot = UiHelpers.awaitTask(stream, source) as StreamDownloadTask.TaskSnapshot
        return taskSnapshot.stream.source().buffer()
    }

    suspend fun downloadStreamCopy(editor: CompositeAdapter?): BufferedSource {
        val stream = reference.stream
        val source = CancellationTokenSource()
        source.token.onCanceledRequested(CancelListener(stream, editor, 1))
        val taskSnapshot = UiHelpers.awaitTask(stream, source) as StreamDownloadTask.TaskSnapshot
        return taskSnapshot.stream.source().buffer()
    }
}
