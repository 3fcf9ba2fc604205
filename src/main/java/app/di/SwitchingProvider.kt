/*
 * Builds view models on demand. Each call to get() switches on the providerId fixed at
 * construction (ids 0 to 25) and constructs one view model from dependencies. Those dependencies
 * come from three kinds of sources: lazy holders read with get() and cast, provide methods called
 * on the AppComponent instance, and static AppComponent helpers that take the component as an
 * argument. Case 9 also draws from the RepositoryComponent's own appComponent. Repositories,
 * slices and CoroutineDispatchers not taken from a component are constructed inline on every call.
 * The result is returned as Any, and the caller must cast it to the type that matches the id.
 */
package app.di

import Ff.H_2
import Ff.Q_2
import Kc.o_2
import Nf.d_2
import analytics.AnalyticsTracker
import app.account.session.ProfileViewModel
import app.actions2.ShareViewModel as ShareActionsViewModel
import app.look.bridge.CompositeAdapter
import app.auth.api.AuthorizedApiHolder
import app.auth2.AuthRepository
import app.billing.BillingClientWrapper
import app.bootstrap.AppBootstrap
import app.bridge.AppBridge
import app.callbacks.IndexedCallback
import app.camera2.CameraImpl
import app.capture.CameraViewModel
import app.categories.CategoriesViewModel
import categories2.CategoriesViewModel as CategoryLooksViewModel
import app.util4.SharedHelper as CoroutineDispatchers
import app.cache.dao.LookDaos
import app.cache.dao.StyleDaos
import app.data.DeviceStorage
import app.data.FetchRunner
import app.data.FileStorage
import app.data.TaskHolder
import app.data.ViewModelHelper
import app.beltevex.StableDiffusionApi
import app.gallery2.GalleryViewModel
import app.coroutine2.GeneratedImagesRepository
import app.generation.GenerationRepository
import app.generation.viewmodel.GenerationViewModel as StableDiffViewModel
import app.images.GalleryRepository
import app.landing.LandingViewModel
import app.library.OutfitLibraryStateHolder
import camera.ResumeHolder
import app.limits.GenerationLimiter
import app.flow.LoginViewModel
import app.outfits.LooksViewModel
import app.main.ui.StartupViewModel as MainViewModel
import app.outfit.observer.LookObserverController
import app.onboarding.AppViewModel
import outfit.OutfitLibrarySession
import outfit.OutfitLibraryState
import app.outfit3.AppPreferences
import app.outfit3.InAppReviewManager
import app.outfit3.OutfitCategoryRepository
import app.outfit3.OutfitLibraryViewModel
import app.outfit3.OutfitGarvaToViewModel
import app.outfit3.ReadStatusViewModel
import app.outfit3.StyleTipsViewModel
import app.gallery3.PagesViewModel
import app.permission.PermissionController
import app.profile.ProfileViewModel as ProfileScreenViewModel
import promo.PromoViewModel
import app.billing3.BillingViewModel
import app.outfit.looks.OutfitLooksRefresher
import app.review.ReviewViewModel
import navigation.DestinationSaver
import app.selection.LooksSelectionState
import app.session.SessionController
import app.feature.outfit.ConfigViewModel
import app.share.ShareViewModel
import app.signin.SignInViewModel
import app.launch.StartupViewModel
import app.billing.subscription.SubscriptionViewModel
import app.state2.SyncController
import tos.check.TosCheckViewModel
import app.paywall.TimeSpentTracker
import app.trends.TrendViewModel
import app.tryon.FreeTryOnViewModel
import java.util.concurrent.Executor
import y1.N_2
import ze.c_2

/**
 * Holds both components and the id. providerId alone decides which branch of get() runs, so an id
 * outside 0..25 fails only when get() is called, not when the provider is created.
 */
class SwitchingProvider(
  val component: AppComponent,
  val holder: RepositoryComponent,
  val providerId: Int
) : c_2 {
  /**
   * Implements get() from c_2. The constructors run again on each call, so every call yields a new
   * view model object, and nothing is cached in this class.
   */
  override fun get(): Any {
    // Every branch upcasts its result to Any. Any id without a branch, for example 26 or -1,
    // reaches the else branch, which throws AssertionError carrying that id.
    return when (providerId) {
      // The auth flow comes from the static AppComponent helper given the component explicitly,
      // while analytics is read from networkClientLazy and cast. A holder of another type would
      // throw ClassCastException here at run time.
      0 -> LoginViewModel(
          authenticationInteractor = AppComponent.provideAuthFlow(component),
          analytic = (component.networkClientLazy.get() as AnalyticsTracker),
      ) as Any
      // Reads the GenerationLimiter from feedLazy, as case 9 does, and the AuthRepository from
      // authRepository, as cases 11, 12, 13, 15 and 23 do.
      1 -> SignInViewModel(
          authenticationRepository = (component.authRepository.get() as AuthRepository),
          limiter = (component.feedLazy.get() as GenerationLimiter),
          analytic = (component.networkClientLazy.get() as AnalyticsTracker),
      ) as Any
      // provideHistoryRepository() is the source of every configRepository argument in this
      // provider, here and in every later branch that takes one.
      2 -> BillingViewModel(
          billingClientWrapper = (component.uploadLazy.get() as BillingClientWrapper),
          configRepository = (component.provideHistoryRepository()),
      ) as Any
      // Needs no dependencies, so the branch is a bare constructor call.
      3 -> LandingViewModel() as Any
      // Builds the camera stack bottom-up. The context is read once and reused by CameraImpl and
      // FetchRunner. FileStorage receives three IndexedCallback objects, which differ only in
      // their integer arguments, plus an AppBridge.
      4 -> {
        val context = component.contextProvider.context
        // N_2.a is called with the context before any object is built, and its return value is not
        // used.
        N_2.a(context)
        // one executor instance is shared by the camera and its bridge
        val executor = (component.syncLazy.get() as Executor)
        // Only the outer CameraImpl goes to the view model. Every helper nested under it is
        // created here rather than taken from the component.
        CameraViewModel(
            cameraManager = CameraImpl(
              context = context,
              executor = executor,
              cameraInitializationHelper = FetchRunner(context = context),
              previewStartHelper = ResumeHolder(),
              cameraControlHelper = FileStorage(
                promptGenerator = IndexedCallback(27),
                bitmapLoader = IndexedCallback(26),
                callback = IndexedCallback(28),
                appBridge = AppBridge(executor),
              ),
            ),
        ) as Any
      }
      // Cases 5 and 6 build an identical OutfitCategoryRepository from the same two sources. They
      // hand it to two different view model classes, the second imported as
      // CategoryLooksViewModel, and each call makes its own repository.
      5 -> CategoriesViewModel(
          categoriesSlice = OutfitCategoryRepository(
            analytics = (component.networkClientLazy.get() as AnalyticsTracker),
            outfitLibraryInteractor = (component.provideOutfitLooksUseCase()),
          ),
      ) as Any
      6 -> {
        CategoryLooksViewModel(
          categoriesSlice = OutfitCategoryRepository(
            analytics = (component.networkClientLazy.get() as AnalyticsTracker),
            outfitLibraryInteractor = (component.provideOutfitLooksUseCase()),
          ),
        ) as Any
      }
      // Assembles the gallery graph. Two StableDiffusionApi instances read the same apiClient
      // holder and differ only in variant: 5 for the photos source, 4 for generated images. Each
      // local source is a fresh CompositeAdapter whose delegate is set after construction to a DAO
      // from syncLazy2 or lazyCache. Three separate CoroutineDispatchers objects are created, one
      // per consumer.
      7 -> GalleryViewModel(
          galleryInteractor = GalleryRepository(
            taskHolder = TaskHolder(
              myPhotosRemoteDataSource = StableDiffusionApi(
                apiClient = (component.apiClient.get() as AuthorizedApiHolder),
                variant = 5,
              ),
              myPhotosLocalDataSource = (component.syncLazy2.get() as LookDaos).let { dao ->
                CompositeAdapter().also { it.delegate = dao }
              },
              coroutineDispatchers = CoroutineDispatchers(),
            ),
            generatedImagesRepository = GeneratedImagesRepository(
              generatedImagesRemoteDataSource = StableDiffusionApi(apiClient =
                  (component.apiClient.get() as AuthorizedApiHolder), variant = 4),
              generatedImagesLocalDataSource = (component.lazyCache.get() as StyleDaos).let { dao ->
                CompositeAdapter().also { it.delegate = dao }
              },
              coroutineDispatchers = CoroutineDispatchers(),
            ),
            appBootstrap = AppBootstrap(context =
                component.contextProvider.context.also { N_2.a(it) }, variant = 7),
            coroutineDispatchers = CoroutineDispatchers(),
          ),
          shareManager = component.provideFileStorage(),
          analytic = (component.networkClientLazy.get() as AnalyticsTracker),
          subscribedUserChecker = AppComponent.provideSyncUseCase(component),
      ) as Any
      // destinationSaver comes from mediaLazy cast to DestinationSaver, the same source case 12 uses.
      8 -> AppViewModel(
          analytic = (component.networkClientLazy.get() as AnalyticsTracker),
          timeSaver = TimeSpentTracker(),
          destinationSaver = (component.mediaLazy.get() as DestinationSaver),
          configRepository = (component.provideHistoryRepository()),
      ) as Any
      // Unlike other branches, this one takes the storage service and context for
      // GenerationRepository from holder.appComponent. The view model's own
      // stableDiffusionInteractor comes from provideStorageService(component), so the two match
      // only when both components are the same object.
      9 -> {
        val appComponent = holder.appComponent
        val storageService = AppComponent.provideStorageService(appComponent)
        val context = appComponent.contextProvider.context
        N_2.a(context)
        CoroutineDispatchers()
        // AppBootstrap is built with its no-argument constructor, and its context is assigned
        // afterwards, before it is handed to GenerationRepository. Case 7 passes context and
        // variant through the constructor instead.
        val appBootstrap = AppBootstrap()
        appBootstrap.context = context
        // read for its side effects only
        Q_2.a
        // The same d_2.c value is the ioDispatcher given to ViewModelHelper in case 12.
        val ioDispatcher = d_2.c
        val job = H_2.e()
        // the created scope is not kept
        H_2.c(o_2.G(job, ioDispatcher))
        // Share and save managers come from provideFileStorage() and provideNetworkWrapper(), the
        // same pair used in cases 18 and 19. The inAppReviewInteractor slot is filled by
        // provideConfigRepository().
        StableDiffViewModel(
            generationRequester = GenerationRepository(storageService, appBootstrap),
            shareManager = component.provideFileStorage(),
            saveManager = component.provideNetworkWrapper(),
            stableDiffusionInteractor = AppComponent.provideStorageService(component),
            analytic = (component.networkClientLazy.get() as AnalyticsTracker),
            limiter = (component.feedLazy.get() as GenerationLimiter),
            remoteConfig = component.provideRemoteConfigWrapper(),
            inAppReviewInteractor = component.provideConfigRepository(),
        ) as Any
      }
      // provideFileSource() is passed directly as the in-app review slice, whereas cases 15 and 18
      // wrap provideConfigRepository() in an InAppReviewManager.
      10 -> ReviewViewModel(
          inAppReviewSlice = component.provideFileSource(),
      ) as Any
      // The tos check helper is a new SessionController built from the history repository and
      // provideLocalDataSource(), the same construction case 21 uses. compatibilityRepository
      // comes from AppComponent.provideLocalStore, as in case 12.
      11 -> StartupViewModel(
          authenticationRepository = (component.authRepository.get() as AuthRepository),
          compatibilityRepository = AppComponent.provideLocalStore(component),
          subscribedUserChecker = AppComponent.provideSyncUseCase(component),
          tosCheckHelper = SessionController(
            configRepository = (component.provideHistoryRepository()),
            callbackDispatcher =
                component.provideLocalDataSource(),
          ),
          profileRepository = component.provideProfileRepository(),
      ) as Any
      12 -> {
        // Every dependency is resolved into a local first, in this order, and only then passed to
        // the constructors. Note that authFlow is what fills the authenticationInteractor slot.
        val localStore = AppComponent.provideLocalStore(component)
        val configRepository = component.provideHistoryRepository()
        val analyticsTracker = (component.networkClientLazy.get() as AnalyticsTracker)
        val context = component.contextProvider.context
        N_2.a(context)
        // DeviceStorage becomes the fileLoggerService and gets its own CoroutineDispatchers
        // instance. Its context is the one just passed to N_2.a.
        val deviceStorage = DeviceStorage(context = context, coroutineDispatchers = CoroutineDispatchers())
        // The local named appBridge holds provideRemoteConfigWrapper() and is passed as
        // remoteConfig, the same source case 9 uses for remoteConfig.
        val appBridge = component.provideRemoteConfigWrapper()
        val authFlow = AppComponent.provideAuthFlow(component)
        val authRepository = (component.authRepository.get() as AuthRepository)
        val callbackDispatcher = component.provideLocalDataSource()
        CoroutineDispatchers()
        // read for its side effects only
        Q_2.a
        // ViewModelHelper becomes the pushSubscriber and is the only consumer of the
        // authRepository and callbackDispatcher locals in this branch.
        val viewModelHelper = ViewModelHelper(
            authRepository = authRepository,
            callbackDispatcher = callbackDispatcher,
            ioDispatcher = d_2.c,
        )
        MainViewModel(
            compatibilityRepository = localStore,
            configRepository = configRepository,
            analytic = analyticsTracker,
            fileLoggerService = deviceStorage,
            remoteConfig = appBridge,
            authenticationInteractor = authFlow,
            pushSubscriber = viewModelHelper,
            destinationSaver = (component.mediaLazy.get() as DestinationSaver),
        ) as Any
      }
      // Takes the billing client from uploadLazy and the subscription checker from
      // provideSyncUseCase, the same pair case 16 passes to SubscriptionViewModel.
      13 -> ProfileViewModel(
          profileRepository = component.provideProfileRepository(),
          configRepository = (component.provideHistoryRepository()),
          authRepository = (component.authRepository.get() as AuthRepository),
          billingClientWrapper = (component.uploadLazy.get() as
              BillingClientWrapper),
          subscribedUserChecker = AppComponent.provideSyncUseCase(component),
      ) as Any
      // provideLocalDataSource() also serves as callbackDispatcher in cases 11, 12 and 21 and as
      // dataStore for the preference holders in case 15.
      14 -> PromoViewModel(
          dataStore = component.provideLocalDataSource(),
          profileRepository = component.provideProfileRepository(),
      ) as Any
      // Composes the looks screen from many slices, most built on provideOutfitLooksUseCase().
      // That method is called once per slice, and whether the calls return one shared instance is
      // decided by AppComponent. The two AppPreferences differ only in variant (0 and 1), and the
      // two OutfitLibraryStateHolder savers differ only in mode (0 and 1). Swapping those numbers
      // therefore swaps which object fills which slot. LookObserverController nests an
      // OutfitLooksRefresher fed by provideOutfitLooksRepository() with provider 1.
      15 -> LooksViewModel(
          authRepository = (component.authRepository.get() as AuthRepository),
          userSaverSlice = AppPreferences(dataStore =
              component.provideLocalDataSource(), variant = 0),
          tabsSlice = OutfitLibraryViewModel(
            timeSaver = AppPreferences(dataStore =
                component.provideLocalDataSource(), variant = 1),
            outfitLibraryInteractor = component.provideOutfitLooksUseCase(),
          ),
          categoriesSlice = OutfitCategoryRepository(
            analytics = (component.networkClientLazy.get() as AnalyticsTracker),
            outfitLibraryInteractor = component.provideOutfitLooksUseCase(),
          ),
          looksSlice = OutfitGarvaToViewModel(
            analytics = (component.networkClientLazy.get() as AnalyticsTracker),
            outfitLibraryInteractor = component.provideOutfitLooksUseCase(),
          ),
          looksCreationSlice = OutfitLibraryState(outfitLibraryInteractor =
              component.provideOutfitLooksUseCase()),
          looksLazyCreationSlice = OutfitLibrarySession(outfitLibraryInteractor =
              component.provideOutfitLooksUseCase()),
          lastPhotoSaver = LooksSelectionState(),
          emptyStateSaver = OutfitLibraryStateHolder(dataStore =
              component.provideLocalDataSource(), coroutineDispatchers = CoroutineDispatchers(),
              mode = 0),
          swipeUpSaver = OutfitLibraryStateHolder(dataStore =
              component.provideLocalDataSource(), coroutineDispatchers = CoroutineDispatchers(),
              mode = 1),
          styleIdeasSlice = StyleTipsViewModel(outfitLibraryInteractor =
              component.provideOutfitLooksUseCase()),
          readStateSlice = ReadStatusViewModel(analytics = (component.networkClientLazy.get() as
              AnalyticsTracker), outfitLibraryInteractor =
              component.provideOutfitLooksUseCase()),
          outfitLookUpdater = LookObserverController(outfitLibraryInteractor =
              component.provideOutfitLooksUseCase(), coroutineDispatchers =
              CoroutineDispatchers(), outfitLooksRefresher = OutfitLooksRefresher(outfitLooksProcessingRepository = component.provideOutfitLooksRepository(), provider = 1)),
          inAppReviewSlice = InAppReviewManager(inAppReviewInteractor = component.provideConfigRepository()),
      ) as Any
      // Uses the same billing and sync sources as case 13, plus analytics and the history
      // repository as configRepository.
      16 -> SubscriptionViewModel(
          analyticsTracker = (component.networkClientLazy.get() as AnalyticsTracker),
          billingClientWrapper = (component.uploadLazy.get() as
              BillingClientWrapper),
          syncUseCase = AppComponent.provideSyncUseCase(component),
          configRepository = component.provideHistoryRepository(),
      ) as Any
      // Built with no dependencies, like case 3.
      17 -> PermissionController() as Any
      // SyncController is given provideNetworkWrapper() as its saveManager. ShareActionsViewModel
      // in case 19 takes the same source.
      18 -> ShareViewModel(
          shareHelper = SyncController(shareManager = component.provideFileStorage(),
              saveManager = component.provideNetworkWrapper(),
              coroutineDispatchers = CoroutineDispatchers()),
          looksSlice = OutfitGarvaToViewModel(analytics =
              (component.networkClientLazy.get() as AnalyticsTracker),
              outfitLibraryInteractor = component.provideOutfitLooksUseCase()),
          inAppReviewSlice = InAppReviewManager(inAppReviewInteractor = component.provideConfigRepository()),
      ) as Any
      // Takes the same save and share managers as case 18's SyncController, but receives them
      // directly, with no helper and no CoroutineDispatchers.
      19 -> ShareActionsViewModel(
          analytic = (component.networkClientLazy.get() as AnalyticsTracker),
          saveManager = component.provideNetworkWrapper(),
          shareManager = component.provideFileStorage(),
      ) as Any
      // This class is the app.profile ProfileViewModel, imported as ProfileScreenViewModel so it
      // does not clash with case 13's class. It needs only the profile repository.
      20 -> ProfileScreenViewModel(
          profileRepository = component.provideProfileRepository(),
      ) as Any
      // Uses the same SessionController construction as case 11, made anew for this view model.
      21 -> TosCheckViewModel(
          tosCheckHelper = SessionController(configRepository =
              (component.provideHistoryRepository()), callbackDispatcher =
              component.provideLocalDataSource()),
      ) as Any
      // Cases 22 to 25 each take the history repository as configRepository. PagesViewModel adds
      // authRepository, and FreeTryOnViewModel adds the sync use case.
      22 -> TrendViewModel(
          configRepository = (component.provideHistoryRepository()),
      ) as Any
      23 -> PagesViewModel(
          authRepository = (component.authRepository.get() as AuthRepository),
          configRepository = (component.provideHistoryRepository()),
      ) as Any
      24 -> FreeTryOnViewModel(
          subscribedUserChecker = AppComponent.provideSyncUseCase(component),
          configRepository = (component.provideHistoryRepository()),
      ) as Any
      // This is the highest valid id, and any larger providerId reaches the else branch below.
      25 -> ConfigViewModel(
          configRepository = (component.provideHistoryRepository()),
      ) as Any
      else -> throw AssertionError(providerId)
    }
  }
}
