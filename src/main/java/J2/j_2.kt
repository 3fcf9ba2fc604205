package J2

import logging.AppLogger
import io.ktor.client.plugins.logging.Logger as HttpLogger

/**
 * Small callbacks merged into one class; the kind picks the role. Kind 19 is the HTTP client's
 * logger (SwitchLambda case 9): each line the Logging plugin writes goes to the app log.
 */
class j_2(@JvmField val kind: Int) : HttpLogger {
    override fun log(message: String) {
        AppLogger.debug(message)
    }
}
