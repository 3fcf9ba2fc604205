// Timber (timber.log.Timber) under the invented name Logger3: itself and each of its fields is the planted forest as a logging.Logger2.
package app.logging

import logging.Logger2

object Logger3 : Logger2() {
    @JvmField
    val instance: Logger2 = this

    @JvmField
    val log: Logger2 = this

    @JvmField
    val logger: Logger2 = this

    @JvmField
    val root: Logger2 = this

    @JvmField
    val shared: Logger2 = this

    @JvmField
    val tree: Logger2 = this

    @JvmField
    val ui: Logger2 = this
}
