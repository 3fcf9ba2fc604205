// Room's RoomSQLiteQuery under an invented name: POOL is the real query pool.
package sql

import androidx.room.RoomSQLiteQuery
import java.util.TreeMap

object SqlQuery {
    @JvmField
    val POOL: TreeMap<Int, RoomSQLiteQuery> = RoomSQLiteQuery.queryPool
}
