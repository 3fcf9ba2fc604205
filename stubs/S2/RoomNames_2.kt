// Obfuscated Room names that stand for real androidx.room types: each is the real type.
package S2

typealias v_2 = androidx.room.RoomDatabase
typealias A_2 = androidx.room.RoomSQLiteQuery
typealias t_2<T> = androidx.room.RoomDatabase.Builder<T>
