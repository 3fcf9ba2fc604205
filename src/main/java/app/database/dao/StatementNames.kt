package app.database.dao

/* The names the generated DAO classes give their write statements: each is a SharedStatement of its own kind. */
typealias TagQueryAdapter = SharedStatement
typealias DaoFactory = SharedStatement
typealias DaoAdapter = SharedStatement
typealias MappingDao = SharedStatement
