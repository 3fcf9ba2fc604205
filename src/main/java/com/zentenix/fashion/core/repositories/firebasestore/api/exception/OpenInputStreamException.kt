/*
 * Runtime exception without a cause; its message property always reads null.
 */
package com.zentenix.fashion.core.repositories.firebasestore.api.exception

public class OpenInputStreamException : RuntimeException() {
    override val message: String? = null
}
