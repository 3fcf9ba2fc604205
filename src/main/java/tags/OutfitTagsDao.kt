package tags

/** The looks DAO (binding 29), the first DAO of the looks' local data source ViewModelHelper. */
internal typealias OutfitTagsDao = app.looks.LookDatabase
