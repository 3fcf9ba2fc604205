// Glide model loader factory under the name the app imports; kind 8 loads a Firebase StorageReference as an InputStream (the only kind the code uses).
package loaders

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StreamDownloadTask
import java.io.InputStream

class LoaderFactory(val kind: Int) : ModelLoaderFactory<StorageReference, InputStream> {

    /**
     * Kind is never read here: every kind builds this StorageReference loader, whereas the comment
     * above names only kind 8 as the kind that loads a StorageReference.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<StorageReference, InputStream> = StorageLoader()

    override fun teardown() {}

    private class StorageLoader : ModelLoader<StorageReference, InputStream> {
        override fun buildLoadData(model: StorageReference, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(ObjectKey(model), StorageFetcher(model))

        override fun handles(model: StorageReference): Boolean = true
    }

    /** Streams the object's bytes; Glide calls loadData on its own background thread. */
    private class StorageFetcher(val reference: StorageReference) : DataFetcher<InputStream> {
        private var task: StreamDownloadTask? = null
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val download = reference.stream
            task = download
            try {
                val opened = Tasks.await(download).stream
                stream = opened
                callback.onDataReady(opened)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            stream?.close()
        }

        override fun cancel() {
            task?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
