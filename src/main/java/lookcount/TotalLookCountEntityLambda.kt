/*
 * Loads the stored total-look-count entity by running a one-row query on the store's database with
 * a new cancellation signal. The nullable return type allows for an empty table.
 */
package lookcount

import android.os.CancellationSignal
import app.analytics.flush.obtainSqlQuery
import data.db.DatabaseHolder
import app.calendar.entity.UserLookTotalCountEntity
import app.database.dao.DbCallable
import app.logging.Logger3
import app.data.RemoteConfigSource
import app.ui.screen.executeQuery

suspend fun TotalLookCountEntityLambda(store: RemoteConfigSource): UserLookTotalCountEntity? {
    Logger3.tree.debug("getTotalLookCountEntity()")
    val dao = store.dao as DatabaseHolder
    val query = obtainSqlQuery(0, "SELECT * FROM user_look_total_count LIMIT 1")
    val signal = CancellationSignal()
    val callable = DbCallable(8, dao, query)
    return executeQuery(dao.database, signal, callable)
}
