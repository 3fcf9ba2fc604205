package dao

/* The WorkManager DAOs' names for the insert adapter class. */
typealias InsertAdapter = app.database.dao.EntityAdapter
typealias WorkInsertAdapter = app.database.dao.EntityAdapter
