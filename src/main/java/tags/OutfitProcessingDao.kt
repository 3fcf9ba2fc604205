package tags

/** The looks-with-tags DAO (binding 30), the second DAO of the looks' local data source ViewModelHelper. */
typealias OutfitProcessingDao = app.looks.LookConverters
