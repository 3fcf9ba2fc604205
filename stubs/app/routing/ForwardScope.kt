// androidx.navigation's NavOptionsBuilder under the invented name ForwardScope (the options a navigate call builds, popped through).
package app.routing

typealias ForwardScope = androidx.navigation.NavOptionsBuilder
