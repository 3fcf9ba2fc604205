@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

// The system photo picker's request (images only), moved here unchanged from ScreenHelpers.kt
// (left out): UiHelpers.launchPicker and the picker's actions launch it.

fun pickImageRequest(): PickVisualMediaRequest {
    return PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
