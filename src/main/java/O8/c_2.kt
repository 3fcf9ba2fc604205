package O8

/** The zoomed image overlay's derived states (kind 1: whether it is zoomed in, o9.o_2.f). */
class c_2(val receiver: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> (receiver as o9.o_2).f.value == o9.n_2.ZOOMED_IN
        else -> throw IllegalStateException("no derived state of kind $kind")
    }
}
