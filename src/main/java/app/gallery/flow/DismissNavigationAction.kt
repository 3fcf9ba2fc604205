/*
 * When invoked, navigates the dialog host back, passing false.
 */
package app.gallery.flow

import app.dialog.DialogHost

class DismissNavigationAction(private val dialogHost: DialogHost) : () -> Unit {
    override fun invoke() {
        dialogHost.navigateBack(false)
    }
}
