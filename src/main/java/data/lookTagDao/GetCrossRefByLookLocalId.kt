/*
 * Logs the look local id, then returns the UserLookTagCrossRef list that the repository's
 * getByLookLocalId yields for it, unchanged.
 */
package data.lookTagDao

import app.database.dao.TagDatabase
import app.calendar.entity.UserLookTagCrossRef
import app.logging.Logger3

class GetCrossRefByLookLocalId(private val lookLocalId: Long,
                               private val repository: TagDatabase,) {

    suspend fun run(): List<UserLookTagCrossRef> {
        Logger3.instance.log("getCrossRefByLookLocalId(): lookLocalId - $lookLocalId")
        return repository.getByLookLocalId(lookLocalId)
    }


}
