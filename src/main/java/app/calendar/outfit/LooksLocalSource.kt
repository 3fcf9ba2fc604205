package app.calendar.outfit

import app.calendar.entity.UserLookEntity
import app.calendar.entity.UserLookWithTagsEntity
import app.data.ViewModelHelper

/*
 * The looks local data source's calls, as the repositories make them on ViewModelHelper (the
 * looks DAOs); each runs the query of this package that does the work.
 */

/** The stored look with this backend id; a look that is not stored is an error. */
suspend fun ViewModelHelper.fetchByName(backendId: String): UserLookEntity =
    getLookByBackendId(backendId, this) ?: throw IllegalStateException("No stored look with backend id $backendId")

/** The stored look with this local id; a look that is not stored is an error. */
suspend fun ViewModelHelper.fetchById(lookLocalId: Long): UserLookEntity =
    getLookByLocalId(lookLocalId, this) ?: throw IllegalStateException("No stored look with local id $lookLocalId")

/** Inserts or replaces the look and returns its local id. */
suspend fun ViewModelHelper.loadRemote(look: UserLookEntity): Long = UpsertOutfitLook(look, this) as Long

suspend fun ViewModelHelper.updateLook(look: UserLookEntity) {
    UpdateOutfitLook(look, this)
}

suspend fun ViewModelHelper.deleteLookByBackendId(lookBackendId: String) {
    deleteLookByBackendId(lookBackendId, this)
}

suspend fun ViewModelHelper.deleteLookByLocalId(lookLocalId: Long) {
    deleteLookByLocalId(lookLocalId, this)
}

/** The looks with their tags, filtered by the given tags; no tag filter reads every look. */
suspend fun ViewModelHelper.getLooksWithTags(tagIds: List<String?>): List<UserLookWithTagsEntity> =
    looksWithTagsQuery(tagIds.filterNotNull().ifEmpty { null }, this)
