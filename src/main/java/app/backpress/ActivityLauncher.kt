package app.backpress

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

/** The system photo picker's launcher, as the outfit library's action-sheet listener launches it (UiHelpers.launchPicker). */
typealias ActivityLauncher = ActivityResultLauncher<PickVisualMediaRequest>
