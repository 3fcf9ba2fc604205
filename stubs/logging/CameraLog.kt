// CameraX's logger (androidx.camera.core.Logger) under an invented name and member names, handing on to it.
package logging

import androidx.camera.core.Logger

object CameraLog {
    fun debug(tag: String, message: String) = Logger.d(tag, message)

    /** Whether [tag] logs at [priority] (an android.util.Log level), by CameraX's own check. */
    fun isLoggable(priority: Int, tag: String): Boolean =
        when {
            priority <= android.util.Log.VERBOSE -> Logger.isVerboseEnabled(tag)
            priority == android.util.Log.DEBUG -> Logger.isDebugEnabled(tag)
            priority == android.util.Log.INFO -> Logger.isInfoEnabled(tag)
            priority == android.util.Log.WARN -> Logger.isWarnEnabled(tag)
            else -> Logger.isErrorEnabled(tag)
        }
}
