// androidx.lifecycle.Observer under its obfuscated name: c is the obfuscated onChanged.
package androidx.lifecycle

interface I_2 : Observer<Any?> {
    fun c(result: Any?)

    override fun onChanged(value: Any?) = c(value)
}
