package dc

/**
 * Kind 9 of an R8 lambda group: the getter of the add-category sheet's result recipient, which the outfit full view's
 * body reads the new category's name through.
 */
class a_2(private val recipient: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = recipient
}
