/*
 * Holds the injected terms-of-service check helper and declares no members of its own.
 */
package com.zentenix.fashion.feature.main.impl.screen.dialog

import androidx.lifecycle.ViewModel
import tos.TosCheckHelper

class TOSDialogViewModel(
    private val tosCheckHelper: TosCheckHelper,
) : ViewModel()
