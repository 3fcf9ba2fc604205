// Room's RoomDatabase under the name the total-count DAO gives its database: the real type.
package storage

typealias StoreDatabase = androidx.room.RoomDatabase
