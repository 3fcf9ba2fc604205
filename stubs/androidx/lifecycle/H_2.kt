// androidx.lifecycle.MutableLiveData under its obfuscated name, with the obfuscated member the code calls.
package androidx.lifecycle

open class H_2<T> : MutableLiveData<T>() {
    /** postValue: hands the value to the main thread. */
    fun k(value: T) = postValue(value)
}
