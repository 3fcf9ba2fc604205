// androidx.navigation.NavType under its obfuscated name: the real base class.
package ke

typealias a_2<T> = androidx.navigation.NavType<T>
