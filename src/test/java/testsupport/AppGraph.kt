package testsupport

import analytics.AnalyticsTracker
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.gallery2.GalleryViewModel
import app.images.GalleryRepository
import app.coroutine2.GeneratedImagesRepository
import app.beltevex.StableDiffusionApi
import app.bootstrap.AppBootstrap
import app.data.ShareManager
import app.flow2.FakeSubscriptionManager
import app.flow2.SubscriptionViewModel
import app.billing.BillingClientWrapper
import app.profile3.ProfileRepository
import app.profile3.ProfileDataSources
import app.remote.EntityWriter
import app.data.TaskHolder
import app.look.bridge.CompositeAdapter
import app.auth.api.AuthorizedApiHolder
import app.auth2.AuthRepository
import app.auth3.AppleSignInHelper
import app.auth3.EmailLinkAuth
import app.auth3.FacebookAuthHelper
import app.auth3.GoogleSignInHelper
import app.bridge.AppBridge
import app.config2.ConfigRepository
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.dispatch.SwitchingHolder
import app.dispatch3.CallbackDispatcher
import app.outfit3.AppPreferences
import app.sync.AnalyticsHolder
import app.sync.CredentialLinker
import app.sync.ProfileUpdater
import app.util4.SharedHelper
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentenix.fashion.core.datastore.impl.db.AppDatabase
import configconverters.ConfigDateConverter
import configconverters.ConfigEnumConverter
import configconverters.ConfigJsonConverter
import configconverters.ConfigListConverter
import configconverters.ConfigMapConverter
import images.ImageConverter
import java.io.File
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import purchases.PurchaseInfoConverter
import app.files.ImageSaver
import app.generation.GenerationRepository
import app.generation.viewmodel.GenerationViewModel
import app.limits.DefaultGenerationLimiter
import com.google.firebase.storage.FirebaseStorage
import consumer.ImageConsumer
import data.StorageService
import dispatchers.CoroutineDispatchers
import generation.StableDiffusionDataSource
import kotlinx.coroutines.Dispatchers
import looks.GenerateLookController
import looks.GenerateLookPingController
import processing.ImageProcessor
import ze.c_2

/**
 * The parts of the app's graph that the data jobs run through, put together as DependencyProvider
 * does (bindings 5, 8, 9, 10 and the sign-in helpers); the sign-in side starts Firebase by its provider.
 */
internal class AppGraph(private val context: Context) {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    val preferenceStore = PreferenceDataStoreFactory.create {
        File.createTempFile("preferences", ".preferences_pb").also { it.delete() }
    }
    val preferences = CallbackDispatcher(preferenceStore)

    private val databaseLazy = lazy {
        val builder = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).addTypeConverter(ImageConverter())
        val columnJson = Json { ignoreUnknownKeys = true }
        listOf(
            ImageResourceConverter(0, 0), UserMoodConverter(0, 0), StylingIdeasConverter(0, 0),
            PurchaseInfoConverter(0, 0), ConfigListConverter(0, 0), ConfigDateConverter(0, 0),
            ConfigEnumConverter(0, 0), ConfigJsonConverter(0, 0), ConfigMapConverter(0, 0),
        ).forEach { it.b = columnJson; builder.addTypeConverter(it) }
        builder.build()
    }
    val database: AppDatabase by databaseLazy

    val authRepository: AuthRepository by lazy {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val linker = CredentialLinker(auth)
        AuthRepository(
            auth,
            GoogleSignInHelper(auth, Identity.getSignInClient(context), linker),
            AppleSignInHelper(auth, OAuthProvider.newBuilder("apple.com").build()),
            EmailLinkAuth(context, auth, FirebaseDynamicLinks.getInstance(), ProfileUpdater(auth), linker, preferences),
            FacebookAuthHelper(linker),
            ProfileUpdater(auth),
            AnalyticsHolder(context, AppsFlyerLib.getInstance(), FirebaseAnalytics.getInstance(context)),
            SharedHelper(),
        )
    }

    /** The API client's holder; the client reads the setting backend.url when it is first built. */
    val api: AuthorizedApiHolder by lazy { AuthorizedApiHolder(authRepository) }

    /** Binding 2: the analytics tracker, over the given remote config. */
    fun analytics(remoteConfig: AppBridge = AppBridge(FirebaseRemoteConfig.getInstance())) = AnalyticsTracker(
        RemoteConfigSource(context, AppsFlyerLib.getInstance()), SwitchingHolder(FirebaseAnalytics.getInstance(context)),
        SharedHelper(), preferences, remoteConfig,
    )

    /** The client configuration's repository, as AppComponent.provideHistoryRepository builds it. */
    fun configRepository() = ConfigRepository(
        AppPreferences(preferences, 1), FirebaseStore(database.getDaoRegistry(), SharedHelper()), RemoteConfigSource(api, SharedHelper()),
    )

    /** The view model as SwitchingProvider binding 7 builds it. */
    fun galleryViewModel(local: CompositeAdapter = CompositeAdapter(database.getStyleDaos())): GalleryViewModel {
        authRepository // starts Firebase, whose remote config the view model reads
        val remoteConfig = AppBridge(FirebaseRemoteConfig.getInstance())
        val analytics = analytics(remoteConfig)
        val configs = configRepository()
        val profiles = profileRepository()
        val purchases = profileDataSources()
        return GalleryViewModel(
            galleryInteractor = GalleryRepository(
                // Binding 7's my-photos TaskHolder: the API and the my_photo table.
                taskHolder = TaskHolder(StableDiffusionApi(api), CompositeAdapter(database.getLookDaos()), SharedHelper()),
                generatedImagesRepository = GeneratedImagesRepository(StableDiffusionApi(api), local, SharedHelper()),
                appBootstrap = AppBootstrap(context = context, variant = 7),
                coroutineDispatchers = SharedHelper(),
            ),
            shareManager = ShareManager(context, remoteConfig, SharedHelper(), analytics),
            analytic = analytics,
            subscribedUserChecker = FakeSubscriptionManager(preferences, profiles, purchases, configs),
        )
    }

    /** The generation screen's view model as SwitchingProvider case 9 builds it, over the backend stand-in. */
    fun generationViewModel(): GenerationViewModel {
        val source = StableDiffusionDataSource(StableDiffusionApi(api), 0)
        val ping = GenerateLookPingController(source)
        val controller = GenerateLookController(object : c_2 { override fun get(): Any = ping }, SwitchingHolder(source, SharedHelper()), Dispatchers.IO)
        val storage = StorageService(
            AppBootstrap(context, 4),
            TaskHolder(context, FirebaseStore(FirebaseStorage.getInstance(), authRepository), SharedHelper()),
            ImageProcessor(StableDiffusionApi(api), SharedHelper()),
            controller,
        )
        val remoteConfig = AppBridge(FirebaseRemoteConfig.getInstance())
        val analytics = analytics(remoteConfig)
        return GenerationViewModel(
            GenerationRepository(storage, AppBootstrap().also { it.context = context }),
            ShareManager(context, remoteConfig, SharedHelper(), analytics), ImageSaver(context, CoroutineDispatchers()), storage,
            analytics, DefaultGenerationLimiter({ null }, preferenceStore), remoteConfig,
            ImageConsumer(preferences, CompositeAdapter(), SharedHelper(), RemoteConfigSource(Any(), Any())),
        )
    }

    /** The profile's repository and the purchase records' sources, over the API and the profile table. */
    fun profileRepository() = ProfileRepository(AppPreferences(preferences, 1), EntityWriter(api, SharedHelper()),
        TaskHolder(database.getProfileDao(), SharedHelper()))

    fun profileDataSources() = ProfileDataSources(StableDiffusionApi(api, SharedHelper(), 6),
        TaskHolder(database.getProfileDao(), SharedHelper()))

    /** The billing wrapper as DependencyProvider binding 1 puts it together. */
    fun billingClientWrapper(context: Context = this.context): BillingClientWrapper {
        val analytics = analytics()
        val configs = configRepository()
        val profiles = profileRepository()
        val purchases = profileDataSources()
        return BillingClientWrapper(context, SharedHelper(), analytics, configs,
            SubscriptionViewModel(analytics, SharedHelper(), profiles, purchases),
            SubscriptionViewModel(analytics, SharedHelper(), purchases, configs),
            profiles, purchases, authRepository)
    }

    /**
     * The in-memory database is left open for the collector: a screen that a test showed keeps its
     * view models, whose queries may still run on an IO thread after the test has ended.
     */
    fun close() {
        auth.signOut()
    }
}
