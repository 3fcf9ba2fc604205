// Stand-in for firebase-storage (not served by any registry): keeps each object's bytes in a folder on this machine.
package com.google.firebase.storage

import com.google.firebase.Firebase
import java.io.File

class FirebaseStorage private constructor(val bucket: String, internal val root: File) {

    /** The root of the bucket. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    fun getReference(location: String): StorageReference = reference.child(location)

    companion object {
        private val instances = mutableMapOf<String, FirebaseStorage>()

        /** The folder that holds the buckets; the system property lets a run choose it. */
        @JvmStatic
        val directory: File
            get() = File(System.getProperty("firebase.storage.dir") ?: File(System.getProperty("java.io.tmpdir"), "firebase-storage").path)

        @JvmStatic
        fun getInstance(): FirebaseStorage = getInstance("default")

        @JvmStatic
        fun getInstance(bucket: String): FirebaseStorage = synchronized(instances) {
            instances.getOrPut(bucket) { FirebaseStorage(bucket, File(directory, bucket)) }
        }
    }
}

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
