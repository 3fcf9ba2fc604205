package firebase.storage.fetch

import coil.disk.DiskCache
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.firebase.storage.StreamDownloadTask

/**
 * What a cancelled Storage download does (StorageReferenceFetcher registers one on its token before
 * it awaits the download, kind 0 from downloadStream, 1 from downloadStreamCopy): the download task
 * is cancelled, and the disk-cache edit that was to receive its bytes is aborted, so that no
 * half-written entry stays in the cache. Both kinds do the same.
 */
class CancelListener(
    private val task: StreamDownloadTask,
    private val editor: DiskCache.Editor?,
    private val kind: Int,
) : OnTokenCanceledListener {

    override fun onCanceled() {
        task.cancel()
        editor?.abort()
    }
}
