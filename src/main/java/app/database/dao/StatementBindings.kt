package app.database.dao

import androidx.sqlite.db.SupportSQLiteStatement

/** Int columns are bound as SQLite integers. */
fun SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** Float columns are bound as SQLite reals. */
fun SupportSQLiteStatement.bindDouble(index: Int, value: Float) = bindDouble(index, value.toDouble())
