/*
 * Gives the share sheet a ShareHelper and closes the underlying ShareHelperImpl when the ViewModel
 * is cleared.
 */
package com.zentenix.fashion.feature.calendar.impl.ui.sheet.share

import androidx.lifecycle.ViewModel
import sharing.ShareHelper
import shareimpl.ShareHelperImpl

internal class AlroZaViewModel(
    shareHelper: ShareHelperImpl,
) : ViewModel() {
    val shareHelper: ShareHelper = shareHelper

    override fun onCleared() {
        (shareHelper as ShareHelperImpl).close()
    }
}
