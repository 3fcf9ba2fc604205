/*
 * Logs the look local id it was built with, then hands that id to the repository's
 * deleteByLookLocalId.
 */
package data.lookTagDao

import app.database.dao.TagDatabase
import app.logging.Logger3

class DeleteByLookLocalId(private val lookLocalId: Long,
                          private val repository: TagDatabase,) {

    suspend fun run() {
        Logger3.instance.log("delete(): lookLocalId - $lookLocalId")
        repository.deleteByLookLocalId(lookLocalId)
    }


}
