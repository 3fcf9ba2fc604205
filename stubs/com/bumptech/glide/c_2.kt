// R8-merged facade in com.bumptech.glide: w0 is kotlinx.coroutines' MutableStateFlow (R0 is the app's own code).
package com.bumptech.glide

import kotlinx.coroutines.flow.MutableStateFlow

object c_2 {
    @JvmStatic
    fun <T> w0(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
