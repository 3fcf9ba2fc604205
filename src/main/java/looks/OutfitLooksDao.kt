package looks

/** The looks' tag links DAO (binding 28, which the looks' local data source TaskHolder is built from). */
typealias OutfitLooksDao = app.database.dao.TagDatabase
