/*
 * Builds every object the app's dependency graph hands out, one binding per call to get, chosen by
 * the component kind and the binding number given at construction. Kind 0 reads from a
 * ModuleComponent and yields the in-app update observer; every other kind reads from an
 * AppComponent and yields services, platform singletons, the Room database, its DAOs, the
 * preferences store and the look-generation controllers. Most bindings don't build their
 * dependencies themselves: they call the component's other providers, so asking for one binding
 * can pull in several others, such as the auth repository pulling in five sign-in helpers and the
 * shared Firebase auth. The only state held here is the component and the two numbers, fixed for
 * the object's lifetime, so whether results are reused is up to whoever holds this provider.
 */
package app.di

import images.ImageConverter
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import configconverters.ConfigDateConverter
import configconverters.ConfigEnumConverter
import configconverters.ConfigJsonConverter
import configconverters.ConfigListConverter
import configconverters.ConfigMapConverter
import kotlinx.serialization.json.Json
import purchases.PurchaseInfoConverter
import app.sync.AnalyticsHolder
import app.sync.CredentialLinker
import app.sync.ProfileUpdater
import adapters.ServiceAdapter
import analytics.AnalyticsTracker
import app.data.RemoteConfigSource as AppsFlyerTracker
import appupdate.UpdateComponent
import appupdate.UpdateComponentHolder
import appupdate.UpdateContextModule
import appupdate.UpdateManager
import async.SuspendAction
import app.auth2.AuthRepository
import authmigration.AuthMigration
import checks.ProvisionChecks
import com.zentenix.fashion.core.datastore.impl.db.AppDatabase
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.storage.storage
import component.ComponentHolder
import coroutines.CoroutineFactories
import coroutines.DispatcherExecutor
import coroutines.DispatcherHolder
import coroutines.executorOrNull
import navigation.DestinationSaver
import app.util4.SharedHelper as CoroutineDispatchers
import factories.DefaultValueFactory
import app.ui.DispatchingFunction0 as ContextFileProducer
import generation.StableDiffusionDataSource
import helpers.ContextOperations
import androidx.room.Room
import inject.InstanceProvider
import legacymigration.LegacyCleanupMigration
import legacymigration.LegacyIndexMigration
import legacymigration.LegacyMigration
import app.beltevex.StableDiffusionApi
import app.auth.api.AuthorizedApiHolder
import looks.GenerateLookController
import looks.GenerateLookPingController
import migration.MigrationDefaults
import migration.SharedPrefsMigration
import androidx.room.RoomDatabase as BaseDatabase
import prefsmigration.KeyMigrationCheck
import prefsmigration.MigrationKeys
import profileusecase.ProfileInteractor
import app.flow2.SubscriptionViewModel as PurchaseUpdater
import scheduling.IoSchedulerDispatcher
import schemamigration.SchemaCleanupMigration
import schemamigration.SchemaColumnMigration
import schemamigration.SchemaIndexMigration
import schemamigration.SchemaMigration
import schemamigration.SchemaTableMigration
import app.auth3.AppleSignInHelper
import app.auth3.EmailLinkAuth
import app.auth3.FacebookAuthHelper
import app.auth3.GoogleSignInHelper
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler as FileCorruptionHandler
import storagemigration.StorageMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory as PreferenceStoreFactory
import app.billing.BillingClientWrapper as UserDataSynchronizer
import app.update.InAppUpdateObserver

// Creates the binding selected by the component kind (id) and the binding number (i).
class DependencyProvider(
    val component: ComponentHolder,
    val i: Int,
    val id: Int,
) : InstanceProvider {

    /**
     * Each call creates or fetches its value anew: nothing is cached in this object. An
     * AppComponent binding number outside 0..36, or a ModuleComponent number outside 0..1, throws
     * AssertionError carrying that number.
     */
    override fun get(): Any {
        // The cast to ModuleComponent or AppComponent happens inside each branch, so a component
        // of the wrong kind for its id fails with ClassCastException only when get is called.
        return when (id) {
            0 -> {
                when (i) {
                    0 -> {
                        // Binding 0 returns whatever the component's lazy provider holds, cast to
                        // InAppUpdateObserver, rather than building one here.
                        val updateManager = (component as ModuleComponent).lazyProvider1.get() as InAppUpdateObserver
                        ProvisionChecks.requireNonNull(updateManager)
                        updateManager
                    }
                    1 -> {
                        val context = (component as ModuleComponent).appComponent.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // The lock on the holder class makes creation of the process-wide
                        // UpdateComponent happen at most once even when several threads reach this
                        // binding together; later calls skip the if and reuse the stored instance.
                        val updateComponent = synchronized(UpdateComponentHolder::class.java) {
                            if (UpdateComponentHolder.instance == null) {
                                val applicationContext = context.applicationContext
                                // The application context is preferred so that the long-lived
                                // UpdateComponent does not keep a shorter-lived context such as an
                                // activity alive; the passed context is used only when it reports
                                // no application context.
                                val appContext = applicationContext ?: context
                                val contextModule = UpdateContextModule(appContext, false, false)
                                UpdateComponentHolder.instance = UpdateComponent(contextModule)
                            }
                            UpdateComponentHolder.instance!!
                        }
                        // The manager comes from the shared component, so every observer built
                        // here wraps managers from the same UpdateComponent, while the observer
                        // itself is new and tied to this module's activity.
                        val updateManager = updateComponent.managerProvider.provide() as UpdateManager
                        ProvisionChecks.requireNonNull(updateManager)
                        InAppUpdateObserver(updateManager, (component as ModuleComponent).activity)
                    }
                    else -> throw AssertionError(i)
                }
            }
            else -> {
                // All bindings from here on use this AppComponent, so each numbered case can reach
                // the app-wide providers and repositories through c.
                val c = component as AppComponent

                when (i) {
                    0 -> {
                        // Binding 0 hands back the synchronizer held by the component's provider;
                        // binding 1 is the one that actually constructs it, and binding 25 returns
                        // the same provider's value again.
                        val impl = c.userDataSynchronizerProvider.get() as UserDataSynchronizer
                        ProvisionChecks.requireNonNull(impl)
                        impl
                    }
                    1 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // The synchronizer gets two separately built PurchaseUpdater instances
                        // with different repository pairs: the first with profile and purchases
                        // repositories, the second with purchases and config repositories. Each
                        // also gets its own CoroutineDispatchers and the tracker from the
                        // analytics provider.
                        UserDataSynchronizer(
                            context,
                            CoroutineDispatchers(),
                            c.analyticsTrackerProvider.get() as AnalyticsTracker,
                            c.configRepository(),
                            PurchaseUpdater(
                                c.analyticsTrackerProvider.get() as AnalyticsTracker,
                                CoroutineDispatchers(),
                                c.profileRepository(),
                                c.profilePurchasesRepository()
                            ),
                            PurchaseUpdater(
                                c.analyticsTrackerProvider.get() as AnalyticsTracker,
                                CoroutineDispatchers(),
                                c.profilePurchasesRepository(),
                                c.configRepository()
                            ),
                            c.profileRepository(),
                            c.profilePurchasesRepository(),
                            c.authRepositoryProvider.get() as AuthRepository
                        )
                    }
                    2 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // The tracker combines the AppsFlyer-backed source and a ServiceAdapter
                        // over Firebase Analytics. Both SDK instances come from bindings 3 and 4
                        // through the component's providers, so their null checks run there.
                        AnalyticsTracker(
                            AppsFlyerTracker(context, c.appsFlyerProvider.get() as AppsFlyerLib),
                            ServiceAdapter(c.firebaseAnalyticsProvider.get() as FirebaseAnalytics),
                            CoroutineDispatchers(),
                            c.provideLocalDataSource(),
                            c.trackingOptions()
                        )
                    }
                    3 -> {
                        // The library's process-wide instance is returned as is; nothing here
                        // configures or starts it.
                        val appsFlyer = AppsFlyerLib.getInstance()
                        ProvisionChecks.requireNonNull(appsFlyer)
                        appsFlyer
                    }
                    4 -> {
                        val analytics = Firebase.analytics
                        ProvisionChecks.requireNonNull(analytics)
                        analytics
                    }
                    5 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // The corruption handler replaces a corrupt preferences file with whatever
                        // the default value factory produces, instead of letting reads fail.
                        val corruptionHandler = FileCorruptionHandler(DefaultValueFactory(26))
                        // Keys in the existing SharedPreferences are carried into the new store by
                        // this migration before the store serves its first read, so old settings
                        // survive the switch.
                        val migrationCheck = KeyMigrationCheck(MigrationKeys.allKeys, null)
                        val migrationAction = SuspendAction(3, null, 2)
                        val migrations = listOf(
                            SharedPrefsMigration(context, MigrationDefaults.keys, migrationCheck, migrationAction)
                        )
                        // A SupervisorJob keeps one failing child coroutine from cancelling the
                        // whole store scope, and the IO dispatcher keeps file reads and writes off
                        // the main thread.
                        val scope = CoroutineFactories.scopeOf(
                            ContextOperations.combine(
                                CoroutineFactories.supervisorJob(),
                                IoSchedulerDispatcher.instance
                            )
                        )
                        // The file producer lambda runs only when DataStore first needs the file,
                        // not here. Since DataStore allows only one active instance per file, this
                        // binding must not be turned into two live stores for the same file.
                        PreferenceStoreFactory.create(
                            corruptionHandler,
                            migrations,
                            scope,
                            { ContextFileProducer(context, 6).invoke() as java.io.File }
                        )
                    }
                    // apply returns the Firebase Remote Config instance itself. Both setters
                    // return tasks that are not awaited, so the defaults and settings may not have
                    // taken effect when the instance is handed out.
                    6 -> Firebase.remoteConfig.apply {
                        setDefaultsAsync(2132017155)
                        // The settings block is empty, so the library's default fetch settings are
                        // applied.
                        val remoteConfigSettings = remoteConfigSettings { }
                        setConfigSettingsAsync(remoteConfigSettings)
                    }
                    7 -> {
                        // Every DAO binding takes the database from the component's provider and
                        // casts it to AppDatabase; the same pattern repeats for bindings 22 and 28
                        // to 34, each calling a different DAO accessor.
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).historyDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    8 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // Each call builds a new database instance; Room expects one instance per
                        // database file in a process, so callers must not ask for this binding
                        // repeatedly without reuse.
                        val builder = Room.databaseBuilder(context, AppDatabase::class.java, "zentenix-database")
                        // Room picks the migrations to run from the database's stored version and
                        // the version declared on AppDatabase; the order of these calls does not
                        // set the order they run in.
                        builder.addMigrations(LegacyMigration(10, 0))
                        builder.addMigrations(LegacyIndexMigration(10, 0))
                        builder.addMigrations(LegacyCleanupMigration(10, 0))
                        builder.addMigrations(SchemaMigration(10, 0))
                        builder.addMigrations(SchemaIndexMigration(10, 0))
                        builder.addMigrations(SchemaColumnMigration(10, 0))
                        builder.addMigrations(SchemaTableMigration(10, 0))
                        builder.addMigrations(SchemaCleanupMigration(10, 0))
                        builder.addMigrations(StorageMigration(10, 0))
                        builder.addMigrations(AuthMigration(10, 0))
                        // The profile picture's converter, which the profile DAO fetches from the database.
                        builder.addTypeConverter(ImageConverter())
                        // The JSON column converters (looks, profile purchase info, client config), each
                        // with the Json it reads and writes with in field b of its merged base.
                        val columnJson = Json { ignoreUnknownKeys = true }
                        listOf(
                            ImageResourceConverter(0, 0), UserMoodConverter(0, 0), StylingIdeasConverter(0, 0),
                            PurchaseInfoConverter(0, 0), ConfigListConverter(0, 0), ConfigDateConverter(0, 0),
                            ConfigEnumConverter(0, 0), ConfigJsonConverter(0, 0), ConfigMapConverter(0, 0),
                        ).forEach { converter ->
                            converter.b = columnJson
                            // Each converter's Json is set before it is registered, so all nine
                            // share one Json that ignores unknown keys: a stored record carrying a
                            // field the current class lacks still decodes instead of throwing.
                            builder.addTypeConverter(converter)
                        }
                        // These two calls govern version changes that the registered migrations do
                        // not cover: a downgrade may be destructive, and migration is not required.
                        builder.fallbackToDestructiveMigrationOnDowngrade()
                        builder.fallbackToDestructiveMigration()
                        // Building only configures the database; Room opens the file and runs
                        // migrations or the destructive fallback on first access, not at this
                        // call.
                        builder.build() as AppDatabase
                    }
                    9 -> AuthorizedApiHolder(
                        c.authRepositoryProvider.get() as AuthRepository
                    )
                    // All five sign-in helpers, the profile updater and the analytics holder come
                    // through the component's providers, so building the repository also triggers
                    // bindings 11, 12, 15, 17, 19, 20 and 21 as needed.
                    10 -> AuthRepository(
                        c.firebaseAuthProvider.get() as FirebaseAuth,
                        c.googleSignInHelperProvider.get() as GoogleSignInHelper,
                        c.appleSignInHelperProvider.get() as AppleSignInHelper,
                        c.emailLinkAuthProvider.get() as EmailLinkAuth,
                        c.facebookAuthHelperProvider.get() as FacebookAuthHelper,
                        c.profileUpdaterProvider.get() as ProfileUpdater,
                        c.analyticsHolderProvider.get() as AnalyticsHolder,
                        CoroutineDispatchers()
                    )
                    11 -> {
                        val auth = Firebase.auth
                        ProvisionChecks.requireNonNull(auth)
                        auth
                    }
                    // The Google helper shares the Firebase auth and credential linker bindings
                    // with the Apple, email-link and Facebook helpers, so they all act on the same
                    // signed-in user.
                    12 -> GoogleSignInHelper(
                        c.firebaseAuthProvider.get() as FirebaseAuth,
                        c.signInClientProvider.get() as SignInClient,
                        c.credentialLinkerProvider.get() as CredentialLinker
                    )
                    13 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // The sign-in client comes from the Play Services Identity API for this
                        // context.
                        val signInClient = Identity.getSignInClient(context)
                        ProvisionChecks.requireNonNull(signInClient)
                        signInClient
                    }
                    14 -> CredentialLinker(
                        c.firebaseAuthProvider.get() as FirebaseAuth
                    )
                    15 -> AppleSignInHelper(
                        c.firebaseAuthProvider.get() as FirebaseAuth,
                        c.appleAuthProviderProvider.get() as OAuthProvider
                    )
                    16 -> {
                        // Each call builds a new OAuth provider for the given provider id; the
                        // Apple sign-in helper receives it through the component's provider.
                        val provider = OAuthProvider.newBuilder("apple.com").build()
                        ProvisionChecks.requireNonNull(provider)
                        provider
                    }
                    17 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // Email-link sign-in needs the dynamic links binding as well as Firebase
                        // auth, the profile updater, the credential linker and the local data
                        // source.
                        EmailLinkAuth(
                            context,
                            c.firebaseAuthProvider.get() as FirebaseAuth,
                            c.dynamicLinksProvider.get() as FirebaseDynamicLinks,
                            c.profileUpdaterProvider.get() as ProfileUpdater,
                            c.credentialLinkerProvider.get() as CredentialLinker,
                            c.provideLocalDataSource()
                        )
                    }
                    18 -> {
                        val dynamicLinks = Firebase.dynamicLinks
                        ProvisionChecks.requireNonNull(dynamicLinks)
                        dynamicLinks
                    }
                    19 -> ProfileUpdater(
                        c.firebaseAuthProvider.get() as FirebaseAuth
                    )
                    20 -> FacebookAuthHelper(
                        c.credentialLinkerProvider.get() as CredentialLinker
                    )
                    21 -> {
                        val context = c.contextProvider.context
                        ProvisionChecks.requireNonNull(context)
                        // The analytics holder takes the same AppsFlyer and Firebase Analytics
                        // bindings that the tracker in binding 2 uses.
                        AnalyticsHolder(
                            context,
                            c.appsFlyerProvider.get() as AppsFlyerLib,
                            c.firebaseAnalyticsProvider.get() as FirebaseAnalytics
                        )
                    }
                    22 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).wardrobeDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    23 -> ProfileInteractor(
                        c.profileRepository()
                    )
                    // The destination saver writes through the preferences store from binding 5,
                    // reached here via the component.
                    24 -> DestinationSaver(
                        c.preferencesStore(),
                        CoroutineDispatchers()
                    )
                    25 -> {
                        val impl = c.userDataSynchronizerProvider.get() as UserDataSynchronizer
                        ProvisionChecks.requireNonNull(impl)
                        impl
                    }
                    26 -> {
                        val dispatcher = DispatcherHolder.defaultDispatcher
                        ProvisionChecks.requireNonNull(dispatcher)
                        // When the default dispatcher yields an executor it is returned directly;
                        // otherwise the dispatcher is wrapped so callers expecting an Executor can
                        // still submit work to it.
                        dispatcher.executorOrNull() ?: DispatcherExecutor(dispatcher)
                    }
                    27 -> {
                        val storage = Firebase.storage
                        ProvisionChecks.requireNonNull(storage)
                        storage
                    }
                    28 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).looksDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    29 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).profileDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    30 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).subscriptionDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    31 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).uploadsDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    32 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).generationsDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    33 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).favoritesDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    34 -> {
                        val database = c.databaseProvider.get() as BaseDatabase
                        val dao = (database as AppDatabase).settingsDao()
                        ProvisionChecks.requireNonNull(dao)
                        dao
                    }
                    35 -> {
                        // The controller receives the ping controller's provider rather than an
                        // instance, so it can obtain ping controllers whenever it needs them.
                        val generateLookPingControllerProvider = c.generateLookPingControllerProvider
                        val stableDiffusionDataSource = StableDiffusionDataSource(
                            StableDiffusionApi(c.stableDiffusionApiProvider.get() as AuthorizedApiHolder),
                            0
                        )
                        // The repository passed to the controller is a ServiceAdapter around a
                        // data source built just for this controller from the authorized API
                        // holder.
                        val stableDiffusionRepository = ServiceAdapter(stableDiffusionDataSource, CoroutineDispatchers())
                        val coroutineDispatchers = CoroutineDispatchers()
                        GenerateLookController(
                            generateLookPingControllerProvider,
                            stableDiffusionRepository,
                            IoSchedulerDispatcher.instance
                        )
                    }
                    36 -> {
                        // The ping controller builds its own data source, so it does not share the
                        // controller's data source instance, only the API holder supplied by the
                        // component's provider.
                        val stableDiffusionDataSource = StableDiffusionDataSource(
                            StableDiffusionApi(c.stableDiffusionApiProvider.get() as AuthorizedApiHolder),
                            0
                        )
                        GenerateLookPingController(stableDiffusionDataSource)
                    }
                    else -> throw AssertionError(i)
                }
            }
        }
    }
}
