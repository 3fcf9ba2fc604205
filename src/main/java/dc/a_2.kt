package dc

/**
 * Remembered no-argument callbacks of one captured value (an R8 group: [kind] picks the body). Kind 4: the page count
 * of the generation results' pager, the number of generated images ([receiver], the screen's list). Kind 9: the getter
 * of the add-category sheet's result recipient ([receiver]), which the outfit full view's body reads the new
 * category's name through.
 */
class a_2(val receiver: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        4 -> (receiver as List<*>).size
        9 -> receiver
        else -> throw IllegalStateException("no callback of kind $kind")
    }
}
