package app.data

import android.content.Context
import app.logging.FileLogTree
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.zentenix.fashion.core.repositories.firebasestore.impl.exception.UIDisNullException
import dispatchers.CoroutineDispatchers
import java.io.InputStream
import kotlinx.coroutines.tasks.await

/**
 * One class for several small data sources, told apart by what they were built with, as
 * [TaskHolder] is:
 * - (FirebaseStorage, auth repository): uploads the user's files to Firebase Storage;
 * - (AuthorizedApiHolder, dispatchers): the looks remote data source, whose calls read
 *   [authorizedApiHolder];
 * - (client config DAO, dispatchers): the config local data source, whose calls read [daoRegistry];
 * - (Context, dispatchers): the file-logger service, holding the planted [tree].
 * A member meant for another kind fails with ClassCastException.
 */
class FirebaseStore {
    val primary: Any
    val secondary: Any

    constructor(primary: Any, secondary: Any) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(context: Context, coroutineDispatchers: CoroutineDispatchers) {
        this.primary = context
        this.secondary = coroutineDispatchers
    }

    val authorizedApiHolder: Any get() = primary

    val daoRegistry: Any get() = primary

    val context: Context get() = primary as Context

    /** The file log tree planted at start-up; cleared when the start-up view model goes. */
    var tree: FileLogTree? = null

    var fileLogTree: FileLogTree?
        get() = tree
        set(value) { tree = value }

    /**
     * Stores the stream's bytes under the signed-in user's folder and returns the stored object.
     * The stream is closed when done.
     */
    private suspend fun store(fileName: String, inputStream: InputStream): StorageReference {
        return inputStream.use {
            val storage = primary as FirebaseStorage
            val uid = FirebaseAuth.getInstance().currentUser?.uid ?: throw UIDisNullException()
            val reference = storage.reference.child("users/$uid/$fileName")
            reference.putStream(inputStream).await()
            reference
        }
    }

    /**
     * Uploads a look's photo and returns its object path in the bucket: the look creator keeps it as
     * the image's object path, which it sends to the backend as the look's image path (and which
     * shows the image through Firebase Storage).
     */
    suspend fun uploadFile(fileName: String, inputStream: InputStream): String =
        store(fileName, inputStream).path.removePrefix("/")

    /**
     * Uploads one picked file (its name and opened stream) and returns its object path in the
     * bucket, the form the backend takes as an image path.
     */
    suspend fun read(fileName: String, inputStream: InputStream): String =
        store(fileName, inputStream).path.removePrefix("/")
}
