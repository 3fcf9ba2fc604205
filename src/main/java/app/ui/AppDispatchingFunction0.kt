@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import Ff.H_2
import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.b0_2
import app.auth.api.ApiClientFactory
import app.auth.api.AuthorizedApiHolder
import app.auth4.AuthController
import app.billing3.BillingLaunchBlock
import app.billing3.BillingViewModel
import app.camera.CameraData
import app.gallery3.PagesViewModel
import app.items.ItemCache
import app.navigation.back.BackNavigator
import app.navigation4.NavigationHelper
import app.screens.close.CloseNavigator
import app.screens.home.HomeNavigator
import app.screens.permissions.PermissionsNavigator
import app.screens.returning.ReturnNavigator
import app.share.ShareViewModel
import ui.gesture.AnimatedValues
import viewer.ViewerState as VisibilityState
import app.viewer.Visibility as VisibilityStatus

/**
 * One Function0 serves many lambdas. The tag picks the branch, and target is cast to that branch's
 * type, so a mismatched pair throws ClassCastException.
 *
 * The app's kinds, moved here from DispatchingFunction0.kt, where R8 had merged them with library
 * lambdas (the serializer descriptors, Compose and pager reads: that file's class is now
 * LibraryDispatchingFunction0, left out). The app's kinds 0, 3, 14, 15 and 28 stay there with it
 * until the classes they name are written (fd.b_2's look checks, PermissionsActions,
 * DispatcherProvider, app.bundles.ui.DispatchAction, ScreenController).
 */
class DispatchingFunction0(val target: Any?, val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val tag = this.tag
        val target = this.target
        return when (tag) {
            1 -> {
                // Tags 1, 4, 9 and 13 differ only in the navigator type they cast to.
                val navigationHelper: NavigationHelper = target as BackNavigator
                navigationHelper.popBackStack()
                Unit
            }

            2 -> {
                // Tags 2, 16 and 26 return the target itself after checking its type.
                val cameraData: CameraData = target as CameraData
                cameraData
            }

            4 -> {
                val navigationHelper2: NavigationHelper = target as ReturnNavigator
                navigationHelper2.popBackStack()
                Unit
            }

            // The data store file name is fixed as "preferences".
            6 ->
                (target as Context).preferencesDataStoreFile("preferences")

            7 -> target as AuthController
            8 -> {
                val navigationHelper3: NavigationHelper = target as HomeNavigator
                navigationHelper3.navigateToHome()
                Unit
            }

            9 -> {
                val navigationHelper4: NavigationHelper = target as PermissionsNavigator
                navigationHelper4.popBackStack()
                Unit
            }

            10 -> {
                // Builds the HTTP client (ApiClientFactory)
                ApiClientFactory(target as AuthorizedApiHolder).invoke()
            }

            12 -> {
                val visibilityState = target as VisibilityState
                // Only VISIBLE gives true. Any other status gives false.
                visibilityState.visibility.value == VisibilityStatus.VISIBLE
            }

            13 -> {
                val navigationHelper: NavigationHelper = target as CloseNavigator
                navigationHelper.popBackStack()
                Unit
            }

            16 -> {
                val target = target as ShareViewModel
                target
            }

            17 -> {
                val animatedValues = target as AnimatedValues
                animatedValues.current.floatValue / animatedValues.total.floatValue
            }

            19 -> {
                val billingViewModel = target as BillingViewModel
                // Starts the block and returns Unit without waiting for it to finish.
                H_2.A(b0_2.j(billingViewModel), null, null, BillingLaunchBlock(billingViewModel, null), 3)
                Unit
            }

            21 -> target as k5.c_2
            25 -> target as ItemCache<*>
            26 -> {
                val pagesViewModel = target as PagesViewModel
                pagesViewModel
            }

            // Nothing in the build makes another kind (see LibraryDispatchingFunction0).
            else -> throw IllegalArgumentException("DispatchingFunction0 kind $tag")
        }
    }
}
