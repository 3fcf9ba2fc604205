/*
 * Gathers what the look DAO code reads from one RoomDatabase: the lazily built column converters,
 * the DAO and adapter objects, and the text forms of the enum columns. Each xToString function is
 * the inverse of the matching stringTo function, so a value written with one reads back unchanged
 * with the other. The typed adapter getters at the end cast the Lazy values on each access. The
 * insert and update adapters receive this instance along with the database.
 */
package app.looks

import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import app.database.EntityWriter
import app.database.dao.DaoFactory
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import androidx.room.RoomDatabase

internal class LookDatabase(val database: RoomDatabase) {

    /** The database under the names the look DAO's functions and queries read it by. */
    val __db: RoomDatabase get() = database

    /**
     * This is the same object as database and __db; the three names differ only in how callers
     * refer to it.
     */
    val db: RoomDatabase get() = database

    /**
     * Each Lazy runs its AdapterFactory once, on the first read through the typed getters below.
     * These holders are separate from the ones in LookConverters.
     */
    val lazyImageAdapter: Lazy<*> = lazy(AdapterFactory(database, 0))

    val lazyCategoryAdapter: Lazy<*> = lazy(AdapterFactory(database, 1))

    val lazyMoodAdapter: Lazy<*> = lazy(AdapterFactory(database, 2))

    /**
     * The adapter receives this instance, as does each adapter handed to queryHelper.
     */
    val lookDao: UserLookUpdateAdapter = UserLookUpdateAdapter(database, this, 0)

    val tagDao: DaoFactory = DaoFactory(database, 3)

    val userLookDao: DaoFactory = DaoFactory(database, 4)

    val outfitDao: DaoFactory = DaoFactory(database, 5)

    /**
     * Writes UserLookEntity through a new insert adapter and an update adapter instance separate
     * from lookDao.
     */
    val queryHelper: EntityWriter<*> = EntityWriter<UserLookEntity>(UserLookInsertAdapter(database, this, 0), UserLookUpdateAdapter(database, this, 1))

    /**
     * The when covers every enum constant and has no else branch, so adding a
     * GeneralUserLookStatus constant stops compiling here until it gets a string. The strings must
     * stay equal to the ones stringToProcessingState accepts.
     */
    fun processingStateToString(value: GeneralUserLookStatus): String = when (value) {
        GeneralUserLookStatus.ON_HOLD -> "ON_HOLD"
        GeneralUserLookStatus.IN_PROGRESS -> "IN_PROGRESS"
        GeneralUserLookStatus.DONE -> "DONE"
    }

    /**
     * Unknown text throws IllegalArgumentException rather than falling back to a default status.
     */
    fun stringToProcessingState(value: String): GeneralUserLookStatus = when (value) {
        "ON_HOLD" -> GeneralUserLookStatus.ON_HOLD
        "IN_PROGRESS" -> GeneralUserLookStatus.IN_PROGRESS
        "DONE" -> GeneralUserLookStatus.DONE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Same pairing rule. Renaming a string here breaks the reading of rows already stored under
     * the old text.
     */
    fun moodToString(value: Mood): String = when (value) {
        Mood.SAD -> "SAD"
        Mood.NEUTRAL -> "NEUTRAL"
        Mood.CLEAR -> "CLEAR"
        Mood.HAPPY -> "HAPPY"
    }

    fun stringToMood(value: String): Mood = when (value) {
        "SAD" -> Mood.SAD
        "NEUTRAL" -> Mood.NEUTRAL
        "CLEAR" -> Mood.CLEAR
        "HAPPY" -> Mood.HAPPY
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Every LookStatus needs a string, and each string must match a branch of stringToUploadState.
     */
    fun uploadStateToString(value: LookStatus): String = when (value) {
        LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD -> "LOCAL_LAZY_CREATION_CHOOSE_MOOD"
        LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY -> "LOCAL_LAZY_CREATION_CHOOSE_CATEGORY"
        LookStatus.LOADING -> "LOADING"
        LookStatus.ERROR_ON_STORAGE -> "ERROR_ON_STORAGE"
        LookStatus.ERROR_ON_BACKEND -> "ERROR_ON_BACKEND"
        LookStatus.LOCAL_UPLOADED_SUCCESSFULLY -> "LOCAL_UPLOADED_SUCCESSFULLY"
        LookStatus.REMOTE_UPLOADED_SUCCESSFULLY -> "REMOTE_UPLOADED_SUCCESSFULLY"
    }

    fun stringToUploadState(value: String): LookStatus = when (value) {
        "LOCAL_LAZY_CREATION_CHOOSE_CATEGORY" -> LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY
        "LOCAL_LAZY_CREATION_CHOOSE_MOOD" -> LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD
        "LOCAL_UPLOADED_SUCCESSFULLY" -> LookStatus.LOCAL_UPLOADED_SUCCESSFULLY
        "ERROR_ON_STORAGE" -> LookStatus.ERROR_ON_STORAGE
        "LOADING" -> LookStatus.LOADING
        "REMOTE_UPLOADED_SUCCESSFULLY" -> LookStatus.REMOTE_UPLOADED_SUCCESSFULLY
        "ERROR_ON_BACKEND" -> LookStatus.ERROR_ON_BACKEND
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * The cast runs on every access. If the factory built some other type, ClassCastException is
     * thrown on first use rather than when the object is constructed.
     */
    val imageAdapter: ImageResourceConverter
        get() = lazyImageAdapter.value as ImageResourceConverter

    /** The secondOpinion column's converter. */
    val categoryAdapter: UserMoodConverter
        get() = lazyCategoryAdapter.value as UserMoodConverter

    /** The stylingIdeas column's converter. */
    val moodAdapter: StylingIdeasConverter
        get() = lazyMoodAdapter.value as StylingIdeasConverter

}
