// Hilt's GeneratedComponent (ye.a_2) under an invented name: the component a binding provider builds from.
package component

typealias ComponentHolder = ye.a_2
