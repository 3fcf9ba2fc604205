// androidx.lifecycle.MutableLiveData under its obfuscated name, with the obfuscated member the code calls.
package androidx.lifecycle

open class H_2 : MutableLiveData<Any?>() {
    /** postValue: hands the value to the main thread. */
    fun k(value: Any?) = postValue(value)
}
