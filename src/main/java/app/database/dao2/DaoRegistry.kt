package app.database.dao2

import S2.v_2
import app.database.dao.MappingDao
import app.looks.DaoInitializer
import app.looks.UserLookInsertAdapter

class DaoRegistry(
    __db: v_2,
) {
    val database = __db

    /**
     * These five are built on first read, while transactionDao and mappingDao are created together
     * with the registry.
     */
    val firstDao by lazy(DaoInitializer(__db, 6))
    val secondDao by lazy(DaoInitializer(__db, 7))
    val thirdDao by lazy(DaoInitializer(__db, 8))
    val fourthDao by lazy(DaoInitializer(__db, 9))
    val fifthDao by lazy(DaoInitializer(__db, 10))

    val transactionDao = UserLookInsertAdapter(__db, this, 1)
    val mappingDao = MappingDao(__db, 9)
}
