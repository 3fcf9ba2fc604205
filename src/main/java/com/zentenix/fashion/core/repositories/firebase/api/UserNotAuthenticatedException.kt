/*
 * Runtime exception with no cause and a message fixed at null.
 */
package com.zentenix.fashion.core.repositories.firebase.api

public class UserNotAuthenticatedException : RuntimeException() {
    override val message: String? = null
}
