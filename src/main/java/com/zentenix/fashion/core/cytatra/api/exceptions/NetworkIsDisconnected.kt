package com.zentenix.fashion.core.cytatra.api.exceptions

import java.io.IOException
import java.net.UnknownHostException

/**
 * Exception indicating that there is no available internet connection
 * for the attempted network operation.
 *
 * @property hostException The underlying [UnknownHostException] that triggered this error.
 */
internal class NetworkIsDisconnected(
    val hostException: UnknownHostException?,
) : IOException() {
    /**
     * cause is read from hostException, so it is null whenever that is null.
     */
    override val cause: Throwable?
        get() = hostException
}
