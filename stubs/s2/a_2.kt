// emoji2's background thread factory under its obfuscated name: each thread carries the given name and the lowest priority, as emoji2's loading executor makes them.
package s2

import java.util.concurrent.ThreadFactory

class a_2(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}
