/*
 * Runtime exception whose message property is overridden to stay null.
 */
package com.zentenix.fashion.core.logger.impl.exception

public class FileLoggingTreeNullException : RuntimeException() {
    override val message: String? = null
}
