package dao

/** The generated_image DAO's generated implementation. */
internal typealias GeneratedImageDaoImpl = app.cache.dao.StyleDaos
