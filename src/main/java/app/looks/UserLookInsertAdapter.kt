/*
 * Builds and fills insert statements for three tables, picked by kind: user_looks for kind 0,
 * client_config for kind 1 and profile for any other kind. d() supplies the SQL text and f() binds
 * one entity's fields to its positional parameters in the same column order, so the two must
 * change together. converters and entity are typed Any and cast inside each branch, so a kind
 * paired with the wrong converter object or entity class fails with a ClassCastException at bind
 * time. Values that are not plain strings or numbers go through the converter object first, as
 * strings or JSON.
 */
package app.looks

import S2.j_2
import S2.v_2
import app.calendar.entity.UserLookEntity
import app.clientconfig.CustomPromptBanner
import app.clientconfig.SegmentationPreset
import app.config.ClientConfigEntity
import app.database.dao2.DaoRegistry
import app.feature.serialization.PurchaseConfiguration
import app.logging.Logger3
import app.profile.entity.SubscriptionResult
import app.profile2.ProfileDao
import app.tryon.model.TryOnItem
import app.tryon.model.TryOnTab
import roomjson.b
import roomjson.json

class UserLookInsertAdapter(
    database: v_2,
    // A LookDatabase for kind 0, a DaoRegistry for kind 1, a ProfileDao for any other kind
    val converters: Any,
    val kind: Int,
) : j_2(database, 1) {

    /**
     * kind is fixed at construction, so each adapter instance serves one table with one statement
     * text.
     */
    override fun d(): String = when (kind) {
        // nullif(?, 0) turns a bound lookLocalId of 0 into NULL, so an entity whose id is 0 is
        // inserted with a NULL key, while any other id, e.g. 42, is written as 42.
        0 -> "INSERT INTO `user_looks` (`lookLocalId`,`lookBackendId`,`date`,`imageResource`,`uploadState`,`processingState`,`mood`,`newMarker`,`secondOpinion`,`stylingIdeas`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
        // INSERT OR REPLACE deletes any existing row that collides with this one on a uniqueness
        // constraint and writes this row in its place; id goes through the same nullif(?, 0) rule
        // as the look key.
        1 -> "INSERT OR REPLACE INTO `client_config` (`id`,`etag`,`customPromptBanner`,`segmentationPresets`,`tryOns`,`tryOnTabs`,`tosVersion`,`purchaseConfiguration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        else -> "INSERT INTO `profile` (`userId`,`name`,`userPic`,`type`,`purchaseInfo`,`surveyUrl`) VALUES (?,?,?,?,?,?)"
    }

    /**
     * Parameter indexes are 1-based and follow the column list of d() left to right, e.g. index 4
     * is imageResource for kind 0, customPromptBanner for kind 1 and type for the profile.
     */
    override fun f(statement: Z2.j_2, entity: Any) {
        when (kind) {
            0 -> {
            val entity = entity as UserLookEntity
            val converters = this.converters as LookDatabase
            // The key is bound as given; the 0 case is handled by nullif in the SQL, not here.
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
            // The image adapter turns the image into a string and may yield null, in which case
            // the column takes the null branch.
            val __tmp = converters.imageAdapter.save(entity.imageResource)
            if (__tmp == null) {
                statement.n(4)
            } else {
                statement.j(4, __tmp)
            }
            // Upload state, processing state and mood are converted to strings with no null
            // branch; UserLookQueryCallable reverses them with the matching stringTo methods.
            statement.j(5, converters.uploadStateToString(entity.uploadState))
            statement.j(6, converters.processingStateToString(entity.processingState))
            statement.j(7, converters.moodToString(entity.mood))
            // newMarker is stored as 1 or 0; the reader treats any nonzero value as true.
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
            // title is bound with no null branch, unlike the other text columns.
            statement.j(11, entity.title)
            }
            1 -> {
            val entity = entity as ClientConfigEntity
            val converters = this.converters as DaoRegistry
            // id is widened to Long before binding, and tosVersion is handled the same way at
            // index 7.
            statement.y(1, entity.id.toLong())
            val __tmpEtag = entity.etag
            if (__tmpEtag == null) {
                statement.n(2)
            } else {
                statement.j(2, __tmpEtag)
            }
            // Each JSON column is bound as NULL when serialization fails
            val __tmp = converters.customPromptBannerConverter
            // Each JSON column uses its own converter's json instance with a serializer built for
            // that field's type.
            val __tmp_1: String? = try {
                __tmp.json
                    .b(q9.b_2.K(CustomPromptBanner.serializer()), entity.customPromptBanner)
            } catch (_e: Exception) {
                // The failure is only logged; the insert still runs, and the remaining columns are
                // bound as usual.
                Logger3.error("restore(): failed to save data - $_e")
                null
            }
            if (__tmp_1 == null) {
                statement.n(3)
            } else {
                statement.j(3, __tmp_1)
            }
            val __tmp_2 = converters.segmentationPresetsConverter
            val __tmp_3: String? = try {
                __tmp_2.json
                    .b(q9.b_2.K(dg.d_2(SegmentationPreset.serializer(), 0)), entity.segmentationPresets)
            } catch (_e: Exception) {
                Logger3.error("restore(): failed to save data - $_e")
                null
            }
            if (__tmp_3 == null) {
                statement.n(4)
            } else {
                statement.j(4, __tmp_3)
            }
            val __tmp_4 = converters.tryOnsConverter
            val __tmp_5: String? = try {
                __tmp_4.json
                    .b(q9.b_2.K(dg.d_2(TryOnItem.serializer(), 0)), entity.tryOns)
            } catch (_e: Exception) {
                Logger3.error("restore(): failed to save data - $_e")
                null
            }
            if (__tmp_5 == null) {
                statement.n(5)
            } else {
                statement.j(5, __tmp_5)
            }
            val __tmp_6 = converters.tryOnTabsConverter
            val __tmp_7: String? = try {
                __tmp_6.json
                    .b(q9.b_2.K(dg.d_2(TryOnTab.serializer(), 0)), entity.tryOnTabs)
            } catch (_e: Exception) {
                Logger3.error("restore(): failed to save data - $_e")
                null
            }
            if (__tmp_7 == null) {
                statement.n(6)
            } else {
                statement.j(6, __tmp_7)
            }
            statement.y(7, entity.tosVersion.toLong())
            val __tmp_8 = converters.purchaseConfigurationConverter
            val __tmp_9: String? = try {
                __tmp_8.json
                    .b(q9.b_2.K(PurchaseConfiguration.serializer()), entity.purchaseConfiguration)
            } catch (_e: Exception) {
                Logger3.error("restore(): failed to save data - $_e")
                null
            }
            if (__tmp_9 == null) {
                statement.n(8)
            } else {
                statement.j(8, __tmp_9)
            }
            }
            else -> {
            // The profile key userId is bound directly, with no nullif, so the caller always
            // supplies it.
            val entity = entity as SubscriptionResult
            val converters = this.converters as ProfileDao
            statement.j(1, entity.userId)
            statement.j(2, entity.name)
            // userPic and purchaseInfo are serialized through the converter's imageDao and
            // outfitStore holders via .value; a null result takes the null branch.
            val _tmp = converters.imageDao.value.serialize(entity.userPic)
            if (_tmp == null) {
                statement.n(3)
            } else {
                statement.j(3, _tmp)
            }
            // type has no null branch and is converted to a string by typeToString.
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
            }
        }
    }
}
