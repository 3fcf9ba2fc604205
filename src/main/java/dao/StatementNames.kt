package dao

/* The WorkManager and profile DAOs' names for the shared statement and insert adapter classes. */
typealias SharedStatement = app.database.dao.SharedStatement
typealias WorkStatement = app.database.dao.SharedStatement
