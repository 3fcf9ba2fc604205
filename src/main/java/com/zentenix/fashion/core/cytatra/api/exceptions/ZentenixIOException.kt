/*
 * Backend error value; the message includes code, description and requestId, but not uid or time.
 */
package com.zentenix.fashion.core.cytatra.api.exceptions

internal class ZentenixIOException(
    val code: Int,
    val description: String,
    val requestId: String,
    val uid: String,
    val time: String,
) : Exception("Backed error. Code: $code, description: $description, requestId: $requestId")
