package dao

/** The my_photo DAO's generated implementation. */
internal typealias MyPhotoDaoImpl = app.cache.dao.LookDaos
