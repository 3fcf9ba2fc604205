/*
 * Downloads a JSON object from the given URL and stores the string under the key kid into
 * result.a, then wakes whichever thread waits on condition. Any exception is only logged at debug
 * level and leaves result.a untouched. The finally block always disconnects and signals while
 * holding lock, so a waiter is released whether the fetch succeeded or failed.
 */
package app.auth.jwk

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.withLock
import kotlin.jvm.internal.I_2
import kotlin.text.Charsets
import org.json.JSONObject
import app.helpers.AppHelpers

class PublicKeyFetcher(
        @JvmField val url: URL,
        @JvmField val result: I_2,
        @JvmField val kid: String,
        @JvmField val lock: java.util.concurrent.locks.ReentrantLock,
        @JvmField val condition: java.util.concurrent.locks.Condition,
    ) : Runnable {
        override fun run() {
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                val inputStream = connection.inputStream
                val jwksResponse =
                    AppHelpers.readAll(inputStream.bufferedReader(Charsets.UTF_8))
                connection.inputStream.close()
                val jsonObject = JSONObject(jwksResponse)
                // optString yields an empty string rather than null when kid is absent, so a
                // missing key still overwrites result.a.
                result.a = jsonObject.optString(kid)
            } catch (e: Exception) {
                Log.d(
                    UserInfoCompanion::class.java.getName(),
                    e.message ?: "Error getting public key",
                )
            } finally {
                connection.disconnect()
                // Signalling must happen while holding lock, and doing it in finally keeps a
                // waiting caller from blocking forever after an error.
                lock.withLock { condition.signal() }
            }
        }
    }
