package app.navigation4

import androidx.lifecycle.LifecycleCoroutineScope
import com.ramcosta.composedestinations.spec.Direction

/** The activity's lifecycle scope (getLifecycleScope) under the property name callers use. */
val NavigationHelper.lifecycleScope: LifecycleCoroutineScope get() = getLifecycleScope()

/** The destination's nav controller (getNavController) under the property name callers use. */
val NavigationHelper.navController: oe.b_2 get() = getNavController()

/** Navigates to [direction] in the root graph with the default options. */
fun NavigationHelper.navigate(navController: oe.b_2, direction: Direction) =
    NavigationHelper.navigate(this, navController, direction, null, 14)
