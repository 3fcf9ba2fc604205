/*
 * Module-internal runtime exception with no cause and a null message.
 */
package com.zentenix.fashion.core.repositories.firebasestore.impl.exception

internal class UIDisNullException : RuntimeException() {
    override val message: String? = null
}
