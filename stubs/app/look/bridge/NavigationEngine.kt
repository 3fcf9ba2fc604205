// compose-destinations' NavHostEngine under an invented name.
package app.look.bridge

typealias NavigationEngine = com.ramcosta.composedestinations.spec.NavHostEngine
