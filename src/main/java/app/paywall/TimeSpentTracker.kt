/*
 * Adds up elapsed whole seconds per key: start clears all totals and starts timing one key, and
 * each flush adds the time since the last start or flush to that key.
 */
package app.paywall

class TimeSpentTracker {
    val durations = mutableMapOf<String, Long>()
    private var currentKey = ""
    private var startTimeSeconds: Long = 0L

    fun flush() {
        val nowSeconds = System.currentTimeMillis() / 1000
        // A negative gap, as when the clock moves back, adds 0.
        val elapseTime = (nowSeconds - startTimeSeconds).coerceAtLeast(0L)
        // Moving the start forward keeps flushes from counting time twice, e.g. flushes 10 s and
        // 25 s after start add 10, then 15.
        startTimeSeconds = nowSeconds
        // Add to existing duration for this key
        durations[currentKey] = (durations[currentKey] ?: 0L) + elapseTime
    }

    fun start(startKey : String) {
        durations.clear()
        startTimeSeconds = System.currentTimeMillis() / 1000
        currentKey = startKey
    }
}
