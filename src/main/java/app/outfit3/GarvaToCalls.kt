package app.outfit3

import app.calendar.entity.UserLookTagEntity
import app.look.bridge.CompositeAdapter
import fashion.ui.model.UserLookUiModel

/*
 * The look-tag calls of UpdateOutfitGarvaToAction, in the form the adapter has them (tags by id).
 */

/** The look's id on this device, under which its tags are linked. */
internal val UserLookUiModel.id: Long get() = lookLocalId

internal suspend fun CompositeAdapter.updateUserGarvaToCounts(lookId: Long, tags: List<UserLookTagEntity>) =
    updateUserGarvaToCounts2(lookId, ArrayList(tags.map { it.tagId }))

internal suspend fun CompositeAdapter.deleteCrossRefsForLook(lookId: Long, tags: List<UserLookTagEntity>) =
    deleteCrossRefsForLook2(lookId, tags)

internal suspend fun CompositeAdapter.createCrossRefsForLook(lookId: Long, tags: List<UserLookTagEntity>) =
    createCrossRefsForLook3(lookId, ArrayList(tags))
