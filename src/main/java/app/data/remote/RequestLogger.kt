/*
 * Keeps a buffer of log text that logContents passes to a_2.x with the fixed tag under the
 * REQUESTS category. It then swaps in a new builder, so later text starts from an empty buffer.
 */
package app.data.remote

import Jc.E_2
import Jc.t_2
import Wd.a_2
import Yc.h_2

class RequestLogger {
    val tag: String
    var contents: StringBuilder = StringBuilder()

    // Only queries whether request logging is enabled; nothing is appended.
    fun appendKeyValue(value: Any, key: String) {
        checkLoggingEnabled()
    }

    fun logContents() {
        a_2.x(E_2.REQUESTS, tag, contents.toString())
        contents = StringBuilder()
    }

    fun checkLoggingEnabled() {
        t_2.h(E_2.REQUESTS)
    }

    companion object {
        val logLock: a_2 = a_2(12)
        val loggers = HashMap<Any, Any>()
    }

    init {
        h_2.j("Request", "tag")
        this.tag = "FacebookSDK.Request"
    }
}
