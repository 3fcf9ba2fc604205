package app.looks

/** The looks-with-tags DAO's generated implementation. */
typealias GarvaToDao = LookConverters
