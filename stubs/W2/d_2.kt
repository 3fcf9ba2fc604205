// Room's TableInfo.Index under its obfuscated name: d_2(name, unique, columns, orders) is the real class.
package W2

typealias d_2 = androidx.room.util.TableInfo.Index
