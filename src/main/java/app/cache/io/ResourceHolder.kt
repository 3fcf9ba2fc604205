/*
 * Wraps an optional resource and a fixed state. source() returns the resource only until close()
 * is called, and close() then passes the resource to H3.e_2.a.
 */
package app.cache.io

import jg.k_2

internal class ResourceHolder(private val resource: k_2?, factory: () -> Any?, private val state: Kc.o_2) : CachedBodyBase() {
    private var closed = false

    override fun body(): Kc.o_2 = state

    @Synchronized
    override fun source(): k_2 = if (closed) throw IllegalStateException("closed") else resource ?: throw NullPointerException()

    @Synchronized
    override fun close() {
        closed = true
        resource?.let { H3.e_2.a(it) }
    }
}
