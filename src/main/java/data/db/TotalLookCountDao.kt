package data.db

/** The user_look_total_count DAO's generated implementation. */
typealias TotalLookCountDao = DatabaseHolder
