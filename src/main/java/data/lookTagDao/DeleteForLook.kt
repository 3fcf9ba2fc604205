/*
 * Logs both inputs, then calls the repository's deleteForLook, passing the tag id list before the
 * look id, the reverse of the constructor order.
 */
package data.lookTagDao

import app.database.dao.TagDatabase
import app.logging.Logger3

class DeleteForLook(private val lookLocalId: Long,
                    private val selectedTagIds: ArrayList<String>,
                    private val repository: TagDatabase,) {

    suspend fun run() {
        Logger3.instance.log("deleteForLook(): lookLocalId - $lookLocalId, selectedTagIds - $selectedTagIds")
        repository.deleteForLook(selectedTagIds, lookLocalId)
    }


}
