/*
 * Holds a dialog visibility flag that updatePushPermission sets from the boolean it is given.
 */
package com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

class PushDialogPermissionViewModel : ViewModel() {

    val dialogVisible = c_2.w0(false)
    fun updatePushPermission(state: Boolean) {
        if (state) {
            // True is set from a coroutine in viewModelScope, so it has no effect once the
            // ViewModel is cleared; false is assigned at once.
            viewModelScope.launch {
                dialogVisible.value = true
            }
        } else {
            dialogVisible.value = false
        }
    }
}
