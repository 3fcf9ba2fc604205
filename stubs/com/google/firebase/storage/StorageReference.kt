// Stand-in for firebase-storage's StorageReference (not served): one object in the stand-in FirebaseStorage folder.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors

class StorageReference internal constructor(val storage: FirebaseStorage, path: String) : Comparable<StorageReference> {

    /** The object's path in the bucket, starting with '/' as the real one does. */
    val path: String = "/" + path.trim('/')
    val name: String get() = path.substringAfterLast('/')
    val bucket: String get() = storage.bucket
    val parent: StorageReference? get() = if (path == "/") null else StorageReference(storage, path.substringBeforeLast('/'))
    val root: StorageReference get() = StorageReference(storage, "")

    private val file: File get() = File(storage.root, path.trimStart('/'))

    fun child(pathString: String): StorageReference =
        StorageReference(storage, path.trimEnd('/') + "/" + pathString.trim('/'))

    fun putBytes(bytes: ByteArray): UploadTask = UploadTask.run(this) { write { it.write(bytes) } }

    fun putStream(stream: InputStream): UploadTask = UploadTask.run(this) { write { out -> stream.use { it.copyTo(out) } } }

    fun putFile(uri: Uri): UploadTask = UploadTask.run(this) { write { out -> File(uri.path!!).inputStream().use { it.copyTo(out) } } }

    private fun write(block: (java.io.OutputStream) -> Unit): Long {
        val target = file
        target.parentFile?.mkdirs()
        val temp = File(target.path + ".part")
        temp.outputStream().use(block)
        if (!temp.renameTo(target)) {
            target.delete()
            temp.renameTo(target)
        }
        return target.length()
    }

    /** Streams the stored bytes; a missing object fails with StorageException.ERROR_OBJECT_NOT_FOUND. */
    val stream: StreamDownloadTask
        get() = StreamDownloadTask.run(this) { open() }

    internal fun open(): InputStream {
        val source = file
        if (!source.isFile) throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location $path")
        return source.inputStream()
    }

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> = StorageTask.run {
        open().use { input ->
            val bytes = input.readBytes()
            if (bytes.size > maxDownloadSizeBytes) throw StorageException(StorageException.ERROR_UNKNOWN, "Object is larger than $maxDownloadSizeBytes bytes")
            bytes
        }
    }

    val downloadUrl: Task<Uri>
        get() = StorageTask.run {
            if (!file.isFile) throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location $path")
            Uri.fromFile(file)
        }

    fun delete(): Task<Void?> = StorageTask.run {
        if (!file.delete()) throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location $path")
        null
    }

    override fun compareTo(other: StorageReference): Int = toString().compareTo(other.toString())
    override fun equals(other: Any?): Boolean = other is StorageReference && other.toString() == toString()
    override fun hashCode(): Int = toString().hashCode()
    override fun toString(): String = "gs://${storage.bucket}$path"

    internal companion object {
        val executor = Executors.newCachedThreadPool { Thread(it, "firebase-storage").apply { isDaemon = true } }
    }
}
