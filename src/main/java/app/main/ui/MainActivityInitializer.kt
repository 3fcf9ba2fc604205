/*
 * Fills MainActivity's dependency fields the first time a is called. It takes the analytics
 * tracker, update observer, limiter, subscribed-user checker and auth repository from the
 * generated component. It builds separate single and multiple permission checkers, and assembles
 * the main nav host from a destination-to-builder map and three deeplink routers. The injected
 * flag turns later calls into no-ops. MainActivityContent reads these fields while composing, so
 * it depends on this having run first.
 */
package app.main.ui

import androidx.activity.result.contract.ActivityResultContracts
import app.auth.AuthenticationScreen
import app.auth.navigation.AuthenticationStoreBuilder
import app.auth.navigation.DestinationHelperImpl
import app.auth.sheet.AuthenticationSheet
import app.camera.nav.CameraDestination
import app.events.SwipeEvent
import app.profile.ProfileDestination
import app.camera.nav.CameraPreviewImageDestination
import app.camera.navigation.CameraDestinationBuilder
import app.camera.navigation.CameraPreviewImageBuilder
import app.categories.navigation.DeleteCategoriesDestinationImpl
import app.collection.nav.CollectionDestination
import app.collection.navigation.InternalCollectionsScreen
import app.collections.nav.CollectionsDestination
import app.coroutines.AppCoroutineDispatchers
import deeplink.DeeplinkRouter
import app.deeplink.GenerationStoreBuilder
import app.di.AppComponent
import app.di.ModuleComponent
import app.generation.gallery.nav.UserGenerationsDestination
import app.generation.nav.GenerationScreenDestination
import app.picker.MediaPickerDestination
import app.events.ImageGenerationScreen
import app.generation.nav.GenerationViewerDestination
import app.generation.nav.TryOnOnboardingDestination
import app.generation.nav.UserGenerateDestination
import app.generation.user.UserGenerateStoreBuilder
import app.navigation.host.MainNavHost
import app.navigation3.GeneralOnboardingDestination
import app.navigation3.MainScreenDestination
import app.navigation3.TosDialogDestination
import app.navigation.screens.GeneralOnboardingStoreBuilder
import app.navigation.screens.GenerationScreenModules
import app.navigation.screens.GenerationStoreBuilderImpl
import app.navigation.screens.Managers
import app.navigation.screens.SaveHelper
import app.navigation.screens.SaveHelperImpl
import app.navigation.screens.TrendInfoDestinationImpl
import app.navigation.trendinfo.TrendInfoDestination
import app.flow5.MultiplePermissionsChecker
import app.flow5.SinglePermissionChecker
import app.permissions.status.PermissionStatusChecker
import app.platform.PermissionLauncher
import app.screens.navigation.CalendarOnboardingDestinationImpl
import app.screens.navigation.CategoryScreenDestinationImpl
import app.screens.navigation.OutfitFullViewDestinationImpl
import alroza.ActionSheetDestination
import alroza.CategoryDestination
import alroza.DeleteCategoriesDestination
import alroza.EditCategoriesSheetDestination
import alroza.OutfitFullViewDestination
import alroza.PromoDestination
import alroza.AlroZaDestination
import alroza.AlroZaExpandedDestination
import app.sheets.navigation.AddToCollectionActionSheetDestinationImpl
import app.sheets.navigation.AddToCollectionPromoDestinationImpl
import app.sheets.navigation.CategoryActionSheetDestinationImpl
import app.sheets.navigation.EditCategoriesSheetDestinationImpl
import app.sheets.navigation.AlroZaDestinationImpl
import app.sheets.navigation.AlroZaExpandedDestinationImpl
import app.sheets.navigation.StyleIdeasSubscriptionSheetDestinationImpl
import app.screens.ScreenVariant
import app.screens.SubscriptionScreen
import app.subscription.navigation.DestinationDelegates
import app.subscription.navigation.Implementations
import app.subscription.navigation.InternalSubscriptionScreen
import app.tos.navigation.TosDialogDestinationStoreBuilder
import app.work.WorkManagerModule
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import y1.N_2
import analytics.AnalyticsTracker
import app.auth2.AuthRepository
import app.limits.GenerationLimiter
import app.update.InAppUpdateObserver
import navigation.DestinationSaver

class MainActivityInitializer(val activity: MainActivity) : g.b_2 {
    override fun a(context: e.n_2) {
        // Dependencies are injected only once per activity
        if (!activity.injected) {
            // The flag is set before any lookup, so if a lookup below throws, the flag is already
            // true and a later call skips injection entirely.
            activity.injected = true
            // The generated component is cast first to MainActivityGeneratedInjector and then to
            // ModuleComponent, so a component that does not implement both throws
            // ClassCastException here.
            val component = activity.generatedComponent() as MainActivityGeneratedInjector as ModuleComponent

            // appComponent supplies most dependencies through holders read with get() and cast to
            // the field's type, so a wrong binding fails at the cast rather than at use.
            val appComponent = component.appComponent
            activity.analytic = appComponent.networkClientLazy.get() as AnalyticsTracker
            // The update observer comes from the module component itself, not from appComponent.
            activity.inAppUpdateManager = component.inAppUpdateManagerLazy.get() as InAppUpdateObserver
            // The work manager helper is constructed directly instead of being taken from a
            // component.
            activity.workManagerHelper = WorkManagerModule(22)

            AppCoroutineDispatchers()
            // The same componentActivity backs both launchers and both status checkers.
            val componentActivity = component.activity
            // The single and multiple permission checkers each get their own launcher and status
            // checker; RequestPermission here versus RequestMultiplePermissions below is the only difference between the two
            // launchers.
            val singlePermissionLauncher = PermissionLauncher(componentActivity, ActivityResultContracts.RequestPermission(), Nf.d_2.c)
            val singlePermissionStatus = PermissionStatusChecker(componentActivity)
            // The single-permission manager pairs its own launcher with its own status checker,
            // and shares nothing with the multiple-permission manager except componentActivity.
            activity.singlePermissionManager = SinglePermissionChecker(singlePermissionLauncher, singlePermissionStatus)

            AppCoroutineDispatchers()
            val multiplePermissionLauncher = PermissionLauncher(componentActivity, ActivityResultContracts.RequestMultiplePermissions(), Nf.d_2.c)
            val multiplePermissionStatus = PermissionStatusChecker(componentActivity)
            activity.multiplePermissionManager = MultiplePermissionsChecker(multiplePermissionLauncher, multiplePermissionStatus)

            // feedLazy is read twice: here for the limiter field, and again when MainNavHost is
            // built.
            activity.limiter = appComponent.feedLazy.get() as GenerationLimiter

            // Maps each of the 31 destination keys to the object that serves it. mapOf keeps
            // insertion order, and if two keys were equal it would keep only the later pair, so
            // each new destination needs a distinct key and one entry here.
            val screenNavigators = mapOf(
                AuthenticationScreen to AuthenticationStoreBuilder(),
                AuthenticationSheet to DestinationHelperImpl(),
                TryOnOnboardingDestination to GenerationStoreBuilder(),
                GenerationScreenDestination to SaveHelper(),
                MediaPickerDestination to ImageGenerationScreen(),
                GenerationViewerDestination to SaveHelperImpl(),
                UserGenerateDestination to UserGenerateStoreBuilder(),
                UserGenerationsDestination to GenerationStoreBuilderImpl(),
                CameraDestination to CameraDestinationBuilder(),
                CameraPreviewImageDestination to CameraPreviewImageBuilder(),
                CollectionsDestination to Managers(),
                TrendInfoDestination to TrendInfoDestinationImpl(),
                ScreenVariant.PAY_WALL to InternalSubscriptionScreen(),
                SubscriptionScreen to DestinationDelegates(),
                ScreenVariant.BUNDLES to Implementations(),
                CollectionDestination to InternalCollectionsScreen(),
                GeneralOnboardingDestination to GeneralOnboardingStoreBuilder(),
                TosDialogDestination to TosDialogDestinationStoreBuilder(),
                MainScreenDestination to GenerationScreenModules(),
                ActionSheetDestination.outfitLibraryActionSheet to AddToCollectionActionSheetDestinationImpl(),
                PromoDestination.outfitLibraryPromo to AddToCollectionPromoDestinationImpl(),
                CategoryDestination.editScreen to CategoryScreenDestinationImpl(),
                CategoryDestination.addSheet to CategoryActionSheetDestinationImpl(),
                DeleteCategoriesDestination to DeleteCategoriesDestinationImpl(),
                AlroZaDestination to AlroZaDestinationImpl(),
                OutfitFullViewDestination to OutfitFullViewDestinationImpl(),
                EditCategoriesSheetDestination to EditCategoriesSheetDestinationImpl(),
                PromoDestination.calendarOnboarding to CalendarOnboardingDestinationImpl(),
                AlroZaExpandedDestination to AlroZaExpandedDestinationImpl(),
                ActionSheetDestination.styleIdeasSubscriptionSheet to StyleIdeasSubscriptionSheetDestinationImpl(),
                ProfileDestination to SwipeEvent(),
            )
            // Three routers that differ only in their integer argument; the same list instance
            // goes to N_2.a and then to MainNavHost.
            val deeplinkHandlers = listOf(
                DeeplinkRouter(0),
                DeeplinkRouter(1),
                DeeplinkRouter(2),
            )
            N_2.a(deeplinkHandlers)

            // The nav host combines the destination map, the routers, the saver from mediaLazy and
            // the limiter. MainActivityContent later reads it through activity.mainNavHost and
            // through MainScreenProvider with value 1.
            activity.mainNavHost = MainNavHost(
                screenNavigators,
                deeplinkHandlers,
                appComponent.mediaLazy.get() as DestinationSaver,
                appComponent.feedLazy.get() as GenerationLimiter,
            )

            // The subscribed-user checker comes from a static provider on AppComponent that is
            // given this appComponent, and MainActivityContent provides it as
            // LocalSubscribedUserChecker.
            activity.subscribedUserChecker = AppComponent.provideSyncUseCase(appComponent)
            // MainActivityContent reads this repository's userFlow for NavHost and calls its
            // isAnonymous() through MainScreenProvider with value 0.
            activity.authenticationRepository = appComponent.authRepository.get() as AuthRepository
        }
    }
}
