// Stand-in for firebase-storage's StorageReference (not served): one object in the stand-in FirebaseStorage folder.
package com.google.firebase.storage

import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors

class StorageReference internal constructor(val storage: FirebaseStorage, path: String) {

    /** The object's path in the bucket, starting with '/' as the real one does. */
    val path: String = "/" + path.trim('/')

    private val file: File get() = File(storage.root, path.trimStart('/'))

    fun child(pathString: String): StorageReference =
        StorageReference(storage, path.trimEnd('/') + "/" + pathString.trim('/'))

    fun putBytes(bytes: ByteArray): UploadTask = UploadTask.run(this) { write { it.write(bytes) } }

    fun putStream(stream: InputStream): UploadTask = UploadTask.run(this) { write { out -> stream.use { it.copyTo(out) } } }

    /**
     * Stores the bytes in a local file, written first to a .part file and then renamed into place,
     * where the library uploads them to Cloud Storage; the returned value is the stored file's
     * length.
     */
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

    override fun equals(other: Any?): Boolean = other is StorageReference && other.toString() == toString()
    override fun hashCode(): Int = toString().hashCode()
    override fun toString(): String = "gs://${storage.bucket}$path"

    internal companion object {
        val executor = Executors.newCachedThreadPool { Thread(it, "firebase-storage").apply { isDaemon = true } }
    }
}
