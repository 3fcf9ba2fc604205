/*
 * Builds the app's object graph. Each ze.c_2 field comes from passing a SwitchingHolder to
 * ze.a_2.a; the SwitchingHolder gets this component, a numeric id and 1. The provide methods read
 * those holders with get(), cast each result to the type they need, and combine the results with
 * the output of other provide methods. Each provide call constructs new wrapper objects, but many
 * of them sit on the same holder values, such as the DataStore from databaseLazy or the client
 * from apiClient. The companion functions take the component as a parameter and build their
 * objects the same way. A cast with as throws ClassCastException when a holder returns some other
 * type, so each id must keep yielding the type its readers cast to.
 */
package app.di

import If.g0_2
import If.m0_2

import app.look.bridge.CompositeAdapter

import analytics.AnalyticsModule

import android.content.Context

import app.auth.api.AuthorizedApiHolder

import app.auth2.AuthRepository

import app.bootstrap.AppBootstrap

import app.bridge.AppBridge

import cache.CacheModule

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage

import consumer.ImageConsumer

import app.outfit.creator.OutfitLookCreator

import app.data.FetchRunner
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import data.StorageService
import app.data.ShareManager
import app.data.TaskHolder
import app.data.ViewModelHelper

import app.storage.LocalDatabase

import datastore.DataDao

import app.dispatch3.CallbackDispatcher

import files.FileCacheDao

import app.util4.SharedHelper

import images.ImageRepository

import imageservice.ImageServiceDao

import app.library.OutfitLibraryInteractor

import looks.OutfitLooksDao

import app.looks.tips.LookTipsRepository
import app.looks.tips.OutfitLooksRepository
import app.looks.tips.OutfitTagsRepository

import platform.ContextHolder

import prefs.PreferencesModule

import processing.ImageProcessor

import app.profile3.ProfileDataSources
import app.profile3.ProfileRepository

import app.profile2.ProfileDao

import app.outfit.looks.OutfitLooksRefresher

import app.beltevex.StableDiffusionApi

import app.config2.ConfigRepository

import app.files.ImageSaver

import app.session.SessionController

import app.outfit3.AppPreferences

import source.SourceModule

import state.LoadState

import app.flow2.FakeSubscriptionManager

import tags.OutfitProcessingDao
import tags.OutfitTagsDao

import analytics.AnalyticsTracker

import writer.EntityWriter

import y1.N_2

/**
 * Singleton dependency graph of the app; each provider resolves its binding through [SwitchingHolder] by id.
 */
class AppComponent(
    val contextProvider: AppBootstrap,
    val appCache: CacheModule,
    val networkSource: SourceModule,
    fallbackPreferences: PreferencesModule,
    val analyticsSource: AnalyticsModule,
    val sharedCache: CacheModule,
    val preferenceStore: PreferencesModule,
    val sessionSource: SourceModule,
    val clockSource: SharedHelper,
    val settingsSource: SharedHelper,
    fallbackCache: CacheModule,
    fallbackPreferences2: PreferencesModule,
    fallbackSessionSource: SourceModule,
    fallbackCache2: CacheModule,
    fallbackCache3: CacheModule,
    fallbackClock: SharedHelper,
    val appState: CacheModule
) : AppInjector, p7.a_2, we.c_2, we.g_2, ye.a_2 {
    /**
     * Holds the same instance as this; it carries no state of its own.
     */
    val self: AppComponent = this

    /**
     * These builders receive the component as a parameter instead of using this, and they reach
     * its holders and provide methods through that parameter.
     */
    companion object {
        /**
         * JvmStatic also exposes the function as a static method on the component class, not only
         * through the companion object.
         */
        @JvmStatic
        fun provideSyncUseCase(component: AppComponent): FakeSubscriptionManager {
            // Every argument is freshly built. The local data source, the profile repository and
            // the config repository all go through provideLocalDataSource, so they end up over the
            // one DataStore from databaseLazy.
            return FakeSubscriptionManager(
                component.provideLocalDataSource(),
                component.provideProfileRepository(),
                component.provideProfileSource(),
                component.provideHistoryRepository()
            )
        }

        @JvmStatic
        fun provideAuthFlow(component: AppComponent): EntityWriter {
            // The auth holder is read five times in this method, and every helper, the controller
            // and the writer receive whatever that holder's get() returns.
            val authRepository = component.authRepository.get() as AuthRepository
            // The three SharedHelper objects differ only in the integer passed with the repository
            // (14 here, 16 next, then 15). The writer takes them in the order first, second,
            // controller, third.
            val firstHelper = SharedHelper(component.authRepository.get() as AuthRepository, 14)
            val secondHelper = SharedHelper(component.authRepository.get() as AuthRepository, 16)
            // The controller is created with 0 and then filled by assignment. Owner, delegate and
            // state are all set before it is handed to the writer.
            val sessionController = SessionController(0)
            sessionController.owner = component.authRepository.get() as AuthRepository
            // statusFlow starts from LoadState.IDLE. The same object becomes the delegate and is
            // also passed to g0_2 for state, so both fields trace back to one source.
            val statusFlow = m0_2.c(LoadState.IDLE)
            sessionController.delegate = statusFlow
            sessionController.state = g0_2(statusFlow)
            val thirdHelper = SharedHelper(component.authRepository.get() as AuthRepository, 15)
            return EntityWriter(authRepository, firstHelper, secondHelper, sessionController, thirdHelper)
        }

        @JvmStatic
        fun provideStorageService(component: AppComponent): StorageService {
            val appContext = component.contextProvider.context
            N_2.a(appContext)
            // The first context read is passed to an AppBootstrap created with 4; the second read
            // feeds the TaskHolder.
            val bootstrap = AppBootstrap(appContext, 4)
            val storageContext = component.contextProvider.context
            N_2.a(storageContext)
            // The FirebaseStore pairs the storage holder (id 27) with the auth repository (id 10).
            val firebaseStore = FirebaseStore(
                component.firebaseStorage.get() as FirebaseStorage,
                component.authRepository.get() as AuthRepository
            )
            val taskHolder = TaskHolder(storageContext, firebaseStore, SharedHelper())
            // The ImageProcessor gets a StableDiffusionApi built from the API client with 0, plus
            // its own new SharedHelper.
            val imageProcessor = ImageProcessor(
                StableDiffusionApi(component.apiClient.get() as AuthorizedApiHolder, 0),
                SharedHelper()
            )
            // storageHelper is the id 35 holder. Its value must be an ImageRepository, or the cast
            // throws.
            val imageRepository = component.storageHelper.get() as ImageRepository
            return StorageService(bootstrap, taskHolder, imageProcessor, imageRepository)
        }

        @JvmStatic
        fun provideLocalStore(component: AppComponent): EntityWriter {
            val appContext = component.contextProvider.context
            N_2.a(appContext)
            // Unlike provideAuthFlow, this EntityWriter reads no auth repository. It gets the
            // context, a StableDiffusionApi created with 3 and a new helper.
            return EntityWriter(
                appContext,
                StableDiffusionApi(component.apiClient.get() as AuthorizedApiHolder, 3),
                SharedHelper()
            )
        }
    }

    /**
     * The ids do not follow field order: authLazy uses 3 while userLazy uses 0. Trace a binding by
     * its id, not by the field's position or name.
     */
    val authLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 3, 1))

    val localDataSourceLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 4, 1))

    /**
     * The id 5 holder. preferencesStore casts it to the preferences DataStore, and every local
     * data source wraps that value.
     */
    val databaseLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 5, 1))

    /**
     * The id 6 holder. provideRemoteConfigWrapper casts it to FirebaseRemoteConfig.
     */
    val remoteConfig: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 6, 1))

    /**
     * The id 2 holder. It is cast to AnalyticsTracker by provideFileSource,
     * provideOutfitLooksUseCase and provideFileStorage.
     */
    val networkClientLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 2, 1))

    val reportingLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 8, 1))

    /**
     * The id 7 holder, read as ImageServiceDao only by provideHistoryRepository.
     */
    val imageServiceLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 7, 1))

    val cartLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 11, 1))

    val wishlistLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 13, 1))

    val searchLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 14, 1))

    val profileLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 12, 1))

    val notificationLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 16, 1))

    val paymentLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 15, 1))

    val orderLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 18, 1))

    val addressLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 19, 1))

    val feedLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 23, 1))

    val shippingLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 20, 1))

    val taxLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 21, 1))

    /**
     * The id 10 holder. It is cast to AuthRepository in provideAuthFlow, provideStorageService and
     * provideOutfitLooksUseCase.
     */
    val authRepository: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 10, 1))

    /**
     * The id 9 holder, cast to AuthorizedApiHolder. More provide methods read it than any other
     * holder.
     */
    val apiClient: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 9, 1))

    /**
     * The id 22 holder. Both profile builders cast it to ProfileDao.
     */
    val wardrobeApi: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 22, 1))

    val catalogLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 1, 1))

    val userLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 0, 1))

    val mediaLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 24, 1))

    val uploadLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 25, 1))

    val syncLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 26, 1))

    val tokenStoreLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 17, 1))

    val firebaseStorage: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 27, 1))

    /**
     * Ids 28, 29 and 30 give the outfit looks, tags and processing DAOs that the outfit
     * repositories cast them to.
     */
    val outfitLooksLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 28, 1))

    val outfitTagsLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 29, 1))

    val outfitProcessingLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 30, 1))

    /**
     * The id 31 holder, cast to FileCacheDao wherever a FetchRunner needs it.
     */
    val fileCache: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 31, 1))

    /**
     * The id 32 holder, read as DataDao only by provideOutfitTagsRepository.
     */
    val dataDbLazy: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 32, 1))

    val syncLazy2: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 33, 1))

    val lazyCache: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 34, 1))

    /**
     * This is the only holder field not passed through ze.a_2.a, so its declared type is
     * SwitchingHolder itself. Because generateLookPingControllerProvider returns it as ze.c_2,
     * SwitchingHolder must be a subtype of ze.c_2.
     */
    val lazyCacheTwo: SwitchingHolder = SwitchingHolder(this, 36, 1)

    /**
     * Declared after id 36 although its id is 35.
     */
    val storageHelper: ze.c_2 = ze.a_2.a(SwitchingHolder(this, 35, 1))

    // The holders under the names DependencyProvider reads them by (the binding ids of its cases).
    val userDataSynchronizerProvider: ze.c_2 get() = catalogLazy

    /**
     * These getters return existing holders rather than new ones. analyticsTrackerProvider and
     * networkClientLazy are one holder (id 2).
     */
    val analyticsTrackerProvider: ze.c_2 get() = networkClientLazy

    val appsFlyerProvider: ze.c_2 get() = authLazy

    val firebaseAnalyticsProvider: ze.c_2 get() = localDataSourceLazy

    val databaseProvider: ze.c_2 get() = reportingLazy

    /**
     * Both names refer to the id 9 API client holder.
     */
    val stableDiffusionApiProvider: ze.c_2 get() = apiClient

    val authRepositoryProvider: ze.c_2 get() = authRepository

    val firebaseAuthProvider: ze.c_2 get() = cartLazy

    val googleSignInHelperProvider: ze.c_2 get() = profileLazy

    val signInClientProvider: ze.c_2 get() = wishlistLazy

    val credentialLinkerProvider: ze.c_2 get() = searchLazy

    val appleSignInHelperProvider: ze.c_2 get() = paymentLazy

    val appleAuthProviderProvider: ze.c_2 get() = notificationLazy

    val emailLinkAuthProvider: ze.c_2 get() = tokenStoreLazy

    val dynamicLinksProvider: ze.c_2 get() = orderLazy

    val profileUpdaterProvider: ze.c_2 get() = addressLazy

    val facebookAuthHelperProvider: ze.c_2 get() = shippingLazy

    val analyticsHolderProvider: ze.c_2 get() = taxLazy

    /**
     * Exposes the holder that bypasses ze.a_2.a.
     */
    val generateLookPingControllerProvider: ze.c_2 get() = lazyCacheTwo

    /** Binding 5: the app's preferences DataStore. */
    @Suppress("UNCHECKED_CAST")
    fun preferencesStore(): androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> =
        databaseLazy.get() as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>

    /**
     * Each call returns a new ConfigRepository from provideHistoryRepository.
     */
    fun configRepository(): ConfigRepository = provideHistoryRepository()

    /** The in-app review interactor, under the name SwitchingProvider reads it by. */
    fun provideConfigRepository(): ImageConsumer = provideCartRepository()

    /**
     * Each call builds a new ProfileRepository over the shared DataStore and the id 9 and id 22
     * holders.
     */
    fun profileRepository(): ProfileRepository = provideProfileRepository()

    /** The purchase records' data sources, which the billing wrapper and its updaters sync. */
    fun profilePurchasesRepository(): ProfileDataSources = provideProfileSource()

    /** The remote config that the analytics tracker reads its settings from. */
    fun trackingOptions(): AppBridge = provideRemoteConfigWrapper()

    fun provideHistoryRepository(): ConfigRepository {
        // Combines three sources. AppPreferences (created with 1) wraps the shared DataStore, a
        // FirebaseStore wraps the id 7 DAO, and a RemoteConfigSource wraps the API client.
        return ConfigRepository(
            AppPreferences(provideLocalDataSource(), 1),
            FirebaseStore(imageServiceLazy.get() as ImageServiceDao, SharedHelper()),
            RemoteConfigSource(apiClient.get() as AuthorizedApiHolder, SharedHelper())
        )
    }

    fun provideCartRepository(): ImageConsumer {
        val localDataSource = provideLocalDataSource()
        val remoteConfigWrapper = provideRemoteConfigWrapper()
        // The adapter is created empty and gets its delegate, the remote config wrapper, before
        // ImageConsumer receives it.
        val adapter = CompositeAdapter()
        adapter.delegate = remoteConfigWrapper
        val helper = SharedHelper()
        val fileSource = provideFileSource()
        return ImageConsumer(localDataSource, adapter, helper, fileSource)
    }

    fun provideFileSource(): RemoteConfigSource {
        val networkClient = networkClientLazy.get() as AnalyticsTracker
        val appContext = contextProvider.context
        N_2.a(appContext)
        // Prefer the application context when one is available.
        val applicationContext: Context? = appContext.applicationContext
        // If applicationContext is null, the original context is used, so ContextHolder gets a
        // context either way.
        val context = applicationContext ?: appContext
        val fetchRunner = FetchRunner(ContextHolder(context))
        return RemoteConfigSource(networkClient, fetchRunner)
    }

    /**
     * The tags data source is built three times here, and the look tips repository three times as
     * well. Since every provide call constructs a fresh object, the creator, the remote source and
     * the cross-ref helpers share only the holders and the DataStore beneath them.
     */
    fun provideOutfitLooksUseCase(): OutfitLibraryInteractor {
        val networkClient = networkClientLazy.get() as AnalyticsTracker
        val module = contextProvider
        val appContext = module.context
        N_2.a(appContext)
        val firebaseStore = FirebaseStore(
            firebaseStorage.get() as FirebaseStorage,
            authRepository.get() as AuthRepository
        )
        val outfitLooksRepository = provideOutfitTagsDataSource()
        val outfitTagsRepository = provideOutfitTagsRepository()
        val looksDispatcher = CallbackDispatcher(provideOutfitLooksProcessingRepository())
        val profileRepository = provideProfileRepository()
        // The context is read again and passed to an AppBootstrap created with 4, matching
        // provideStorageService.
        val imageContext = module.context
        N_2.a(imageContext)
        val bootstrap = AppBootstrap(imageContext, 4)
        val lookCreator = OutfitLookCreator(
            networkClient,
            appContext,
            firebaseStore,
            outfitLooksRepository,
            outfitTagsRepository,
            looksDispatcher,
            profileRepository,
            bootstrap
        )
        // The same appContext goes through N_2.a again before RemoteConfigSource receives it
        // together with another tags data source.
        N_2.a(appContext)
        val remoteSource = RemoteConfigSource(appContext, provideOutfitTagsDataSource())
        val crossRefDispatcher = CallbackDispatcher(provideOutfitLooksProcessingRepository())
        val tagCrossRef = CompositeAdapter()
        tagCrossRef.delegate = crossRefDispatcher
        val looksRepository = provideOutfitTagsDataSource()
        val looksProcessingRepository = provideOutfitLooksRepository()
        val itemsProfileRepository = provideProfileRepository()
        // The controller is filled by assignment, as in provideAuthFlow. Owner gets a tags data
        // source, delegate a look tips repository, and state the profile repository.
        val itemCrossRef = SessionController(0)
        itemCrossRef.owner = looksRepository
        itemCrossRef.delegate = looksProcessingRepository
        itemCrossRef.state = itemsProfileRepository
        val tagsRepository = provideOutfitTagsRepository()
        val transactionRepository = CompositeAdapter()
        transactionRepository.delegate = tagsRepository
        // The two refreshers differ only in the 0 or 1 passed. Each wraps its own
        // LookTipsRepository.
        val firstRefresher = OutfitLooksRefresher(provideOutfitLooksRepository(), 0)
        val secondRefresher = OutfitLooksRefresher(provideOutfitLooksRepository(), 1)
        // The interactor takes its arguments in this order: creator, remote source, tag adapter,
        // item controller, tags adapter, then both refreshers.
        return OutfitLibraryInteractor(
            lookCreator,
            remoteSource,
            tagCrossRef,
            itemCrossRef,
            transactionRepository,
            firstRefresher,
            secondRefresher
        )
    }

    fun provideOutfitLooksProcessingRepository(): TaskHolder {
        // Each call builds a new TaskHolder over the id 28 DAO.
        return TaskHolder(outfitLooksLazy.get() as OutfitLooksDao, SharedHelper())
    }

    fun provideOutfitLooksRepository(): LookTipsRepository {
        // The two StableDiffusionApi objects share the API client and differ only in the trailing
        // 2 or 1.
        return LookTipsRepository(
            StableDiffusionApi(apiClient.get() as AuthorizedApiHolder, SharedHelper(), 2),
            ViewModelHelper(
                outfitTagsLazy.get() as OutfitTagsDao,
                outfitProcessingLazy.get() as OutfitProcessingDao,
                SharedHelper()
            ),
            FirebaseStore(apiClient.get() as AuthorizedApiHolder, SharedHelper()),
            StableDiffusionApi(apiClient.get() as AuthorizedApiHolder, SharedHelper(), 1)
        )
    }

    fun provideOutfitTagsDataSource(): OutfitLooksRepository {
        // Bundles six collaborators. The first two are the shared preferences and a fresh
        // processing repository; the rest cover the tags and processing DAOs, the API client and
        // the file cache.
        return OutfitLooksRepository(
            AppPreferences(provideLocalDataSource(), 1),
            provideOutfitLooksProcessingRepository(),
            ViewModelHelper(
                outfitTagsLazy.get() as OutfitTagsDao,
                outfitProcessingLazy.get() as OutfitProcessingDao,
                SharedHelper()
            ),
            FirebaseStore(apiClient.get() as AuthorizedApiHolder, SharedHelper()),
            FetchRunner(fileCache.get() as FileCacheDao, SharedHelper()),
            TaskHolder(apiClient.get() as AuthorizedApiHolder, SharedHelper())
        )
    }

    fun provideOutfitTagsRepository(): OutfitTagsRepository {
        // Like the tags data source, but with a RemoteConfigSource over the id 32 DataDao and
        // without the ViewModelHelper and FirebaseStore.
        return OutfitTagsRepository(
            AppPreferences(provideLocalDataSource(), 1),
            provideOutfitLooksProcessingRepository(),
            RemoteConfigSource(dataDbLazy.get() as DataDao, SharedHelper()),
            FetchRunner(fileCache.get() as FileCacheDao, SharedHelper()),
            TaskHolder(apiClient.get() as AuthorizedApiHolder, SharedHelper())
        )
    }

    /**
     * A new CallbackDispatcher is made on every call, but all of them wrap the single
     * preferences DataStore returned by databaseLazy (binding 5).
     */
    fun provideLocalDataSource(): CallbackDispatcher {
        return CallbackDispatcher(preferencesStore())
    }

    fun provideProfileSource(): ProfileDataSources {
        // Combines a StableDiffusionApi created with 6 over the API client and a TaskHolder over
        // the id 22 ProfileDao.
        return ProfileDataSources(
            StableDiffusionApi(apiClient.get() as AuthorizedApiHolder, SharedHelper(), 6),
            TaskHolder(wardrobeApi.get() as ProfileDao, SharedHelper())
        )
    }

    fun provideProfileRepository(): ProfileRepository {
        return ProfileRepository(
            AppPreferences(provideLocalDataSource(), 1),
            EntityWriter(apiClient.get() as AuthorizedApiHolder, SharedHelper()),
            TaskHolder(wardrobeApi.get() as ProfileDao, SharedHelper())
        )
    }

    fun provideRemoteConfigWrapper(): AppBridge {
        // Every call wraps the single remote config value in a new AppBridge.
        return AppBridge(remoteConfig.get() as FirebaseRemoteConfig)
    }

    fun provideNetworkWrapper(): ImageSaver {
        val appContext = contextProvider.context
        N_2.a(appContext)
        val helper = SharedHelper()
        // Each call builds a new ImageSaver from the context and a fresh helper.
        return ImageSaver(appContext, helper)
    }

    /**
     * This builds the share manager from the context, the remote config wrapper and the network
     * client. provideStorageService builds StorageService, the class R8 merged it with.
     */
    fun provideFileStorage(): ShareManager {
        val networkClient = networkClientLazy.get() as AnalyticsTracker
        val appContext = contextProvider.context
        N_2.a(appContext)
        val executor = SharedHelper()
        val remoteConfigWrapper = provideRemoteConfigWrapper()
        // The network client is cast from the id 2 holder. The remote config wrapper is a new
        // AppBridge made for this share manager.
        return ShareManager(appContext, remoteConfigWrapper, executor, networkClient)
    }
}
