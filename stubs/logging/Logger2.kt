// Timber's planted forest (timber.log.Timber) seen under invented member names: each hands on to Timber at the matching priority.
@file:Suppress("NOTHING_TO_INLINE")

package logging

import timber.log.Timber

/**
 * Members are inline for Kotlin callers, so Timber's debug tree still tags each line with the
 * calling class, as a direct Timber call does.
 */
open class Logger2 internal constructor() {
    inline fun v(message: String) = Timber.v(message)

    inline fun d(message: String) = Timber.d(message)

    inline fun d(t: Throwable) = Timber.d(t)

    inline fun debug(message: String) = Timber.d(message)

    inline fun debug(tag: String, message: String) = Timber.tag(tag).d(message)

    inline fun i(message: String) = Timber.i(message)

    inline fun info(message: String) = Timber.i(message)

    inline fun info(message: () -> String) = Timber.i(message())

    inline fun warn(message: String) = Timber.w(message)

    inline fun e(t: Throwable) = Timber.e(t)

    inline fun error(message: String) = Timber.e(message)

    inline fun error(t: Throwable) = Timber.e(t)

    inline fun error(message: String, t: Throwable) = Timber.e(t, message)

    inline fun error(tag: String, message: String, t: Throwable) = Timber.tag(tag).e(t, message)

    inline fun exception(t: Throwable) = Timber.e(t)

    /** Reports a caught failure: an error with its stack trace. */
    inline fun report(t: Throwable) = Timber.e(t)

    /** A plain trace line of the call flow ("name(): args"), at debug priority. */
    inline fun log(message: String) = Timber.d(message)

    inline fun log(t: Throwable) = Timber.e(t)
}
