/*
 * IllegalStateException subtype carrying neither a message nor a cause.
 */
package com.zentenix.fashion.core.model.error

public class ResponseContainerException : IllegalStateException()
