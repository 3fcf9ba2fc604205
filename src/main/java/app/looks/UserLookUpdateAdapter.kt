/*
 * Builds and fills update statements that rewrite every column of one user_looks or profile row,
 * found by its key. d() gives the SQL for the kind and f() binds the entity's fields in SET order
 * followed by the key for the WHERE clause, so there is one more parameter than columns: 12 for
 * looks, 7 for the profile. Field conversion matches UserLookInsertAdapter, so a value written by
 * either adapter reads back the same way in UserLookQueryCallable.
 */
package app.looks

import S2.j_2
import S2.v_2
import app.calendar.entity.UserLookEntity
import app.profile.entity.SubscriptionResult
import app.profile2.ProfileDao

class UserLookUpdateAdapter(
    database: v_2,
    // A LookDatabase for kinds 0 and 1, a ProfileDao for any other kind
    val converters: Any,
    val kind: Int,
) : j_2(database, 0) {

    override fun d(): String = when (kind) {
        // UPDATE OR ABORT names SQLite's default conflict rule explicitly; kind 1's plain UPDATE
        // uses that same default, so both statements behave alike on a constraint conflict.
        0 -> "UPDATE OR ABORT `user_looks` SET `lookLocalId` = ?,`lookBackendId` = ?,`date` = ?,`imageResource` = ?,`uploadState` = ?,`processingState` = ?,`mood` = ?,`newMarker` = ?,`secondOpinion` = ?,`stylingIdeas` = ?,`title` = ? WHERE `lookLocalId` = ?"
        1 -> "UPDATE `user_looks` SET `lookLocalId` = ?,`lookBackendId` = ?,`date` = ?,`imageResource` = ?,`uploadState` = ?,`processingState` = ?,`mood` = ?,`newMarker` = ?,`secondOpinion` = ?,`stylingIdeas` = ?,`title` = ? WHERE `lookLocalId` = ?"
        else -> "UPDATE `profile` SET `userId` = ?,`name` = ?,`userPic` = ?,`type` = ?,`purchaseInfo` = ?,`surveyUrl` = ? WHERE `userId` = ?"
    }

    /**
     * Kinds 0 and 1 bind the same values in the same order; only their SQL text differs.
     */
    override fun f(statement: Z2.j_2, entity: Any) {
        when (kind) {
            0 -> {
            val entity = entity as UserLookEntity
            val converters = this.converters as LookDatabase
            // lookLocalId fills both index 1 and the WHERE key at index 12, so the key is set to
            // itself and never changes through this adapter.
            statement.y(1, entity.lookLocalId)
            val __tmpLookBackendId = entity.lookBackendId
            if (__tmpLookBackendId == null) {
                statement.n(2)
            } else {
                statement.j(2, __tmpLookBackendId)
            }
            val __tmpDate = entity.date
            if (__tmpDate == null) {
                statement.n(3)
            } else {
                statement.j(3, __tmpDate)
            }
            // The image string may be null and then takes the null branch, as in the insert
            // adapter.
            val __tmp = converters.imageAdapter.save(entity.imageResource)
            if (__tmp == null) {
                statement.n(4)
            } else {
                statement.j(4, __tmp)
            }
            // No null branch for these three; each is converted to a string by the matching
            // ToString method.
            statement.j(5, converters.uploadStateToString(entity.uploadState))
            statement.j(6, converters.processingStateToString(entity.processingState))
            statement.j(7, converters.moodToString(entity.mood))
            // newMarker is written as 1 or 0.
            val _tmp = if (entity.newMarker) 1L else 0L
            statement.y(8, _tmp)
            val _tmp_1 = converters.categoryAdapter.save(entity.secondOpinion)
            if (_tmp_1 == null) {
                statement.n(9)
            } else {
                statement.j(9, _tmp_1)
            }
            val _tmp_2 = converters.moodAdapter.save(entity.stylingIdeas)
            if (_tmp_2 == null) {
                statement.n(10)
            } else {
                statement.j(10, _tmp_2)
            }
            statement.j(11, entity.title)
            // If no row has this lookLocalId, the WHERE clause matches nothing and no row changes;
            // this statement never inserts.
            statement.y(12, entity.lookLocalId)
            }
            // Same bindings as kind 0, paired with the plain UPDATE text.
            1 -> {
            val entity = entity as UserLookEntity
            val converters = this.converters as LookDatabase
            statement.y(1, entity.lookLocalId)
            val __tmpLookBackendId = entity.lookBackendId
            if (__tmpLookBackendId == null) {
                statement.n(2)
            } else {
                statement.j(2, __tmpLookBackendId)
            }
            val __tmpDate = entity.date
            if (__tmpDate == null) {
                statement.n(3)
            } else {
                statement.j(3, __tmpDate)
            }
            val __tmp = converters.imageAdapter.save(entity.imageResource)
            if (__tmp == null) {
                statement.n(4)
            } else {
                statement.j(4, __tmp)
            }
            statement.j(5, converters.uploadStateToString(entity.uploadState))
            statement.j(6, converters.processingStateToString(entity.processingState))
            statement.j(7, converters.moodToString(entity.mood))
            val _tmp = if (entity.newMarker) 1L else 0L
            statement.y(8, _tmp)
            val _tmp_1 = converters.categoryAdapter.save(entity.secondOpinion)
            if (_tmp_1 == null) {
                statement.n(9)
            } else {
                statement.j(9, _tmp_1)
            }
            val _tmp_2 = converters.moodAdapter.save(entity.stylingIdeas)
            if (_tmp_2 == null) {
                statement.n(10)
            } else {
                statement.j(10, _tmp_2)
            }
            statement.j(11, entity.title)
            // The key at index 12 matches the value at index 1, as in kind 0.
            statement.y(12, entity.lookLocalId)
            }
            else -> {
            val entity = entity as SubscriptionResult
            val converters = this.converters as ProfileDao
            // userId fills index 1 and the WHERE key at index 7, so a profile's userId never
            // changes here.
            statement.j(1, entity.userId)
            statement.j(2, entity.name)
            // userPic and purchaseInfo are serialized through the imageDao and outfitStore holders
            // via .value, as in the insert adapter.
            val _tmp = converters.imageDao.value.serialize(entity.userPic)
            if (_tmp == null) {
                statement.n(3)
            } else {
                statement.j(3, _tmp)
            }
            statement.j(4, converters.typeToString(entity.type))
            val _tmp_1 = converters.outfitStore.value.serialize(entity.purchaseInfo)
            if (_tmp_1 == null) {
                statement.n(5)
            } else {
                statement.j(5, _tmp_1)
            }
            val _tmp_2 = entity.surveyUrl
            if (_tmp_2 == null) {
                statement.n(6)
            } else {
                statement.j(6, _tmp_2)
            }
            // This is the WHERE key; a userId with no matching row leaves the table unchanged.
            statement.j(7, entity.userId)
            }
        }
    }
}
