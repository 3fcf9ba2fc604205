// ktor's TypeInfo under its obfuscated name: the real type.
package Ze

typealias a_2 = io.ktor.util.reflect.TypeInfo
