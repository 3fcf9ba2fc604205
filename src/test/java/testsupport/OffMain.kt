package testsupport

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs a test's blocking setup or check [block] on an IO thread while the main looper idles, and
 * returns its result; for blocks run while a view model or screen is alive. Under Robolectric the
 * test thread is the main thread, where the view models' scopes run: DataStore runs each edit's
 * transform in its caller's context, one edit at a time, so a view model's edit waits for the main
 * looper, and a runBlocking on the main thread whose block edits the preferences (e.g. a profile
 * or categories load saving its time) waits behind it for good.
 */
internal fun <T> offMain(block: suspend CoroutineScope.() -> T): T {
    val done = CoroutineScope(Dispatchers.IO).async(block = block)
    val until = System.currentTimeMillis() + 20_000
    while (!done.isCompleted && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("the block did not finish in 20 s", done.isCompleted)
    return runBlocking { done.await() }
}
