// R8-merged facade in com.bumptech.glide: w0 is Compose's mutableStateOf (its one caller, the push
// dialog's view model, hands the state to the dialog and the notification-permission poller, which
// take a MutableState) (R0 is the app's own code).
package com.bumptech.glide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object c_2 {
    @JvmStatic
    fun <T> w0(value: T): MutableState<T> = mutableStateOf(value)
}
