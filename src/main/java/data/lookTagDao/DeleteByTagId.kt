/*
 * Logs the tag id it holds, then forwards that id to the repository's deleteById in one suspend
 * call.
 */
package data.lookTagDao

import app.database.dao.TagDatabase
import app.logging.Logger3

class DeleteByTagId(private val tagId: String,
                    private val repository: TagDatabase,) {

    suspend fun run() {
        Logger3.instance.log("delete(): tagId - $tagId")
        repository.deleteById(tagId)
    }


}
