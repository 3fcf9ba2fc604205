package app.navigation.host

import androidx.navigation.NavController

/** Hands the main screen the nav controller it was bound to (the id is the merged lambda's case). */
class NavControllerCallback(
    private val navController: NavController,
    val id: Int,
) : () -> NavController {
    override fun invoke(): NavController = navController
}
