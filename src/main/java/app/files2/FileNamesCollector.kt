/*
 * Opens each named URI through the Context in holder.primary and passes its file name and stream
 * to the FirebaseStore in holder.secondary. It returns the read results in input order.
 */
package app.files2

import android.content.Context
import app.data.FirebaseStore
import app.data.TaskHolder
import com.zentenix.fashion.core.repositories.firebasestore.api.exception.OpenInputStreamException
import file.named.NamedUri

suspend fun List<NamedUri>.collectFileNames(holder: TaskHolder): List<String> {
    return map { namedUri ->
        val context = holder.primary as Context
        val back = namedUri.fileName
        // A null stream throws, which ends the whole mapping.
        val bg = context.contentResolver.openInputStream(namedUri.uri)
            ?: throw OpenInputStreamException()
        val uri = (holder.secondary as FirebaseStore).read(back, bg)
        return@map uri
    }
}
