package app.random

import kotlin.random.Random

/** The generator the app's Random.nextInt(range) draws from (R8 merged it with SelectionTopBar): the platform's default. */
object RandomSource {
    val generator: Random get() = Random.Default
}
