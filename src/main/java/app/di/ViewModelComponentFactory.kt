/*
 * Hands out the graph's view models by class. create looks the class up in ids, builds a new
 * RepositoryComponent over the app and activity components, and asks a SwitchingProvider with that
 * id to build the instance. A class not in ids throws IllegalArgumentException. The creation
 * extras are not read.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.session.ProfileViewModel
import app.billing.subscription.SubscriptionViewModel
import app.billing3.BillingViewModel
import app.capture.CameraViewModel
import app.categories.CategoriesViewModel
import app.feature.outfit.ConfigViewModel
import app.flow.LoginViewModel
import app.gallery2.GalleryViewModel
import app.gallery3.PagesViewModel
import app.landing.LandingViewModel
import app.launch.StartupViewModel
import app.onboarding.AppViewModel
import app.outfits.LooksViewModel
import app.permission.PermissionController
import app.review.ReviewViewModel
import app.share.ShareViewModel
import app.signin.SignInViewModel
import app.trends.TrendViewModel
import app.tryon.FreeTryOnViewModel
import promo.PromoViewModel
import tos.check.TosCheckViewModel
import app.actions2.ShareViewModel as ShareActionsViewModel
import app.generation.viewmodel.GenerationViewModel as StableDiffViewModel
import app.main.ui.StartupViewModel as MainViewModel
import app.profile.ProfileViewModel as ProfileScreenViewModel
import categories2.CategoriesViewModel as CategoryLooksViewModel
import androidx.lifecycle.ViewModelProvider as LifecycleViewModelProvider

/**
 * The view models of the graph, each built in its own view-model component ([RepositoryComponent])
 * by the [SwitchingProvider] id that builds its class.
 */
class ViewModelComponentFactory(
    private val appComponent: AppComponent,
    private val activityComponent: ActivityComponent,
) : LifecycleViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, because generics are erased. If an id in ids points to a
     * provider case that builds another class, the error shows up only where the caller uses the
     * result, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The lookup matches the exact class only, so a subclass of a listed view model is not
        // found.
        val id = ids[modelClass] ?: throw IllegalArgumentException("No view model of class ${modelClass.name} in the graph")
        // Each call builds its own RepositoryComponent, so two view models never share one
        // view-model component.
        return SwitchingProvider(appComponent, RepositoryComponent(appComponent, activityComponent), id).get() as T
    }

    /**
     * There are 26 entries with ids 0 to 25. Classes that share a simple name are kept apart by
     * their import aliases: for example, app.launch.StartupViewModel is 11 and
     * app.main.ui.StartupViewModel is 12.
     */
    companion object {
        /** The SwitchingProvider id of each view model class. */
        val ids: Map<Class<*>, Int> = mapOf(
            LoginViewModel::class.java to 0,
            SignInViewModel::class.java to 1,
            BillingViewModel::class.java to 2,
            LandingViewModel::class.java to 3,
            CameraViewModel::class.java to 4,
            CategoriesViewModel::class.java to 5,
            CategoryLooksViewModel::class.java to 6,
            GalleryViewModel::class.java to 7,
            AppViewModel::class.java to 8,
            StableDiffViewModel::class.java to 9,
            ReviewViewModel::class.java to 10,
            StartupViewModel::class.java to 11,
            MainViewModel::class.java to 12,
            ProfileViewModel::class.java to 13,
            PromoViewModel::class.java to 14,
            LooksViewModel::class.java to 15,
            SubscriptionViewModel::class.java to 16,
            PermissionController::class.java to 17,
            ShareViewModel::class.java to 18,
            ShareActionsViewModel::class.java to 19,
            ProfileScreenViewModel::class.java to 20,
            TosCheckViewModel::class.java to 21,
            TrendViewModel::class.java to 22,
            PagesViewModel::class.java to 23,
            FreeTryOnViewModel::class.java to 24,
            ConfigViewModel::class.java to 25,
        )
    }
}
