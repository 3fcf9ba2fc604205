package app.database.dao

/** The user_look_tags DAO's generated implementation. */
typealias UserGarvaToDaoImpl = app.database.DatabaseHolder
