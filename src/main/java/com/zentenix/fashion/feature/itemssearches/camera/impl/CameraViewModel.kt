package com.zentenix.fashion.feature.itemssearches.camera.impl

import androidx.lifecycle.ViewModel
import camera.CameraManager

/**
 * Keeps only the injected CameraManager and declares no state or actions.
 */
class CameraViewModel(
    private val cameraManager: CameraManager,
) : ViewModel()
