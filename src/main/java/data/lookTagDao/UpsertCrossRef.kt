/*
 * Logs the cross reference through its string form, then passes the same object to the
 * repository's upsert.
 */
package data.lookTagDao

import app.database.dao.TagDatabase
import app.calendar.entity.UserLookTagCrossRef
import app.logging.Logger3

class UpsertCrossRef(private val crossRef: UserLookTagCrossRef,
                     private val repository: TagDatabase,) {

    suspend fun run() {
        Logger3.instance.log("upsert(): crossRef - $crossRef")
        repository.upsert(crossRef)
    }


}
