// androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (internal to the library) under its obfuscated name: a holds the wrapped database.
package Z2

class c_2(@JvmField var a: b_2?)
