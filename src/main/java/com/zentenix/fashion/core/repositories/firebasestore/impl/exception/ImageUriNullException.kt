/*
 * Runtime exception with no cause whose message is held at null.
 */
package com.zentenix.fashion.core.repositories.firebasestore.impl.exception

public class ImageUriNullException : RuntimeException() {
    override val message: String? = null
}
