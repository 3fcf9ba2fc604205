// Made-up name of android.view.inputmethod.InputConnection.
package app.input

typealias EditConnection = android.view.inputmethod.InputConnection
