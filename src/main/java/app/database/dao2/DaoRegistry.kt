package app.database.dao2

import S2.v_2
import app.database.dao.MappingDao
import app.looks.DaoInitializer
import app.looks.UserLookInsertAdapter
import persist.state.JsonItemListState
import persist.state.JsonNoteListState
import persist.state.JsonTaskListState
import persist.state.PersistedStateA
import persist.state.PersistedStateB

class DaoRegistry(
    __db: v_2,
) {
    @JvmField val database = __db

    /** The database, under the name the config loads read it by. */
    val db: v_2 get() = database

    /**
     * These five are built on first read, while transactionDao and mappingDao are created together
     * with the registry.
     */
    @JvmField val firstDao: Lazy<Any> = lazy(DaoInitializer(__db, 6))
    @JvmField val secondDao: Lazy<Any> = lazy(DaoInitializer(__db, 7))
    @JvmField val thirdDao: Lazy<Any> = lazy(DaoInitializer(__db, 8))
    @JvmField val fourthDao: Lazy<Any> = lazy(DaoInitializer(__db, 9))
    @JvmField val fifthDao: Lazy<Any> = lazy(DaoInitializer(__db, 10))

    val transactionDao = UserLookInsertAdapter(__db, this, 1)
    val mappingDao = MappingDao(__db, 9)

    /** The five column converters, under the names the client_config insert reads them by. */
    val customPromptBannerConverter: PersistedStateA get() = firstDao.value as PersistedStateA
    val segmentationPresetsConverter: JsonItemListState get() = secondDao.value as JsonItemListState
    val tryOnsConverter: JsonTaskListState get() = thirdDao.value as JsonTaskListState
    val tryOnTabsConverter: JsonNoteListState get() = fourthDao.value as JsonNoteListState
    val purchaseConfigurationConverter: PersistedStateB get() = fifthDao.value as PersistedStateB
}

/** The client_config DAO under the name the config loads and writes use. */
typealias ClientConfigDao = DaoRegistry
