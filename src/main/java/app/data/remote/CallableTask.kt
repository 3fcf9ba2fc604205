/*
 * Runs one of several bodies, chosen by kind. Kind 0 runs the callable held in second, assigns its
 * value to first's c and returns null. Kind 1 forwards both objects to a static
 * FirebaseRemoteConfig helper, and any other kind forwards them to a ConfigCacheClient helper.
 * first and second must have the types cast for that kind, or call throws ClassCastException.
 */
package app.data.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// Runs one of several callable bodies, picked by kind, on the two given objects
class CallableTask(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val variable = first as y0.s_2
                val callable = second as Jc.r_2
                try {
                    variable.c = callable.call()
                } finally {
                    // Counting down in finally releases any thread waiting on this latch even when
                    // the callable throws; c is then left unassigned.
                    val latch = variable.b as CountDownLatch?
                    latch?.countDown()
                }
                null
            }
            1 -> FirebaseRemoteConfig.a(first as FirebaseRemoteConfig, second as FirebaseRemoteConfigSettings)
            else -> ConfigCacheClient.b(first as ConfigCacheClient, second as ConfigContainer)
        }
    }
}
