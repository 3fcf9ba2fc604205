/*
 * Function object whose invoke returns null every time it is called.
 */
package ui

public object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
