/*
 * Feeds incoming amounts to two injected functions. Z passes a positive W0.c_2.f(available) to
 * pullHandler, and l0 passes a negative one. W hands K1.o_2.c(available) to flingAnimation. Z and
 * l0 return 0L unless enabled is true and h1.c_2.H(source, 1) holds.
 */
package ui.scroll.fling

class FlingNestedConnection(
    val pullHandler: FunctionDispatcher,
    val flingAnimation: FlingSpeedFunction,
    val enabled: Boolean,
) : i1.a_2 {

    override suspend fun W(available: Long): K1.o_2 {
        val consumed = flingAnimation(K1.o_2.c(available))
        val velocity = Mc.c_2.O(0f, consumed)
        return K1.o_2(velocity)
    }

    override fun Z(consumed: Long, available: Long, source: Int): Long {
        var result = 0L
        if (enabled && h1.c_2.H(source, 1) && W0.c_2.f(available) > 0f) {
            val delta = W0.c_2.f(available)
            // The handler's returned number becomes the second argument of a.a_2.j, with 0f as the
            // first.
            result = a.a_2.j(0f, (pullHandler.invoke(delta) as Number).toFloat())
        }
        return result
    }

    override fun l0(source: Int, available: Long): Long {
        var result = 0L
        if (enabled && h1.c_2.H(source, 1) && W0.c_2.f(available) < 0f) { // 음수 일 때만
            val delta = W0.c_2.f(available)
            result = a.a_2.j(0f, (pullHandler.invoke(delta) as Number).toFloat())
        }
        return result
    }
}
