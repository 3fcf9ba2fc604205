/*
 * Logs a deleteAll entry, then forwards the call to the repository's deleteAll.
 */
package data.lookTagDao

import app.database.dao.TagDatabase
import app.logging.Logger3

class DeleteAll(private val repository: TagDatabase,) {

    suspend fun run() {
        Logger3.instance.log("deleteAll()")
        repository.deleteAll()
    }


}
