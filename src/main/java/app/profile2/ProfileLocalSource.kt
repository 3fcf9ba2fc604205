package app.profile2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.data.TaskHolder
import app.database.dao.DbCallable
import app.profile.entity.SubscriptionResult
import kotlinx.coroutines.flow.Flow

/*
 * The profile local data source's calls, as the profile repository makes them on the (ProfileDao,
 * dispatchers) kind of TaskHolder, and the profile flow of the DAO.
 */

private const val PROFILE_QUERY = "SELECT * FROM profile LIMIT 1"

val TaskHolder.profileDao: ProfileDao get() = primary as ProfileDao

/** The stored profile, or null when none is stored. */
suspend fun TaskHolder.getProfile(): SubscriptionResult? {
    val dao = profileDao
    val query = RoomSQLiteQuery.acquire(PROFILE_QUERY, 0)
    return CoroutinesRoom.execute(dao.db, false, CancellationSignal(), UserInfoCallable(dao, query, 0)) as SubscriptionResult?
}

/**
 * Stores the profile in place of the stored one: the store holds the signed-in user's profile alone (its reads take
 * one row), so another user's profile goes when this one is saved.
 */
suspend fun TaskHolder.saveProfile(profile: SubscriptionResult) {
    val dao = profileDao
    dao.db.withTransaction {
        dao.deleteAll()
        CoroutinesRoom.execute(dao.db, true, DbCallable(13, dao, profile))
    }
}

suspend fun TaskHolder.clearProfile() {
    profileDao.deleteAll()
}

/** The stored profile, emitted again whenever the profile table changes. */
@Suppress("UNCHECKED_CAST")
fun ProfileDao.getProfile(): Flow<SubscriptionResult?> =
    CoroutinesRoom.createFlow(db, false, arrayOf("profile"), UserInfoCallable(this, RoomSQLiteQuery.acquire(PROFILE_QUERY, 0), 1))
        as Flow<SubscriptionResult?>
