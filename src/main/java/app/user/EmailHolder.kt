/*
 * Carries one email string as an implementation of the ScreenRoute interface.
 */
package app.user

class EmailHolder(val email: String) : ScreenRoute
