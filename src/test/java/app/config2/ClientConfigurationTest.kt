package app.config2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.auth.api.AuthorizedApiHolder
import app.auth2.AuthRepository
import app.auth3.AppleSignInHelper
import app.auth3.EmailLinkAuth
import app.auth3.FacebookAuthHelper
import app.auth3.GoogleSignInHelper
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.dispatch3.CallbackDispatcher
import app.outfit3.AppPreferences
import app.sync.AnalyticsHolder
import app.sync.CredentialLinker
import app.sync.ProfileUpdater
import app.util4.SharedHelper
import backend.Backend
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.provider.FirebaseInitProvider
import com.zentenix.fashion.core.datastore.impl.db.AppDatabase
import configconverters.ConfigDateConverter
import configconverters.ConfigEnumConverter
import configconverters.ConfigJsonConverter
import configconverters.ConfigListConverter
import configconverters.ConfigMapConverter
import images.ImageConverter
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import purchases.PurchaseInfoConverter

/** Start-up's client configuration: fetched from the backend, kept in Room for an hour, refreshed when forced. */
@RunWith(RobolectricTestRunner::class)
class ClientConfigurationTest {
    private val backend = Backend().start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var database: AppDatabase

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", "http://localhost:${backend.port}")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
        database.close()
        FirebaseAuth.getInstance().signOut()
    }

    /** The repository as AppComponent and DependencyProvider (bindings 8, 9, 10) put it together. */
    private fun repository(): ConfigRepository {
        val builder = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).addTypeConverter(ImageConverter())
        val columnJson = Json { ignoreUnknownKeys = true }
        listOf(
            ImageResourceConverter(0, 0), UserMoodConverter(0, 0), StylingIdeasConverter(0, 0),
            PurchaseInfoConverter(0, 0), ConfigListConverter(0, 0), ConfigDateConverter(0, 0),
            ConfigEnumConverter(0, 0), ConfigJsonConverter(0, 0), ConfigMapConverter(0, 0),
        ).forEach { it.b = columnJson; builder.addTypeConverter(it) }
        database = builder.build()

        val auth = FirebaseAuth.getInstance()
        val linker = CredentialLinker(auth)
        val preferences = CallbackDispatcher(PreferenceDataStoreFactory.create {
            File.createTempFile("preferences", ".preferences_pb").also { it.delete() }
        })
        val authRepository = AuthRepository(
            auth,
            GoogleSignInHelper(auth, Identity.getSignInClient(context), linker),
            AppleSignInHelper(auth, OAuthProvider.newBuilder("apple.com").build()),
            EmailLinkAuth(context, auth, FirebaseDynamicLinks.getInstance(), ProfileUpdater(auth), linker, preferences),
            FacebookAuthHelper(linker),
            ProfileUpdater(auth),
            AnalyticsHolder(context, AppsFlyerLib.getInstance(), FirebaseAnalytics.getInstance(context)),
            SharedHelper(),
        )
        return ConfigRepository(
            AppPreferences(preferences, 1),
            FirebaseStore(database.getDaoRegistry(), SharedHelper()),
            RemoteConfigSource(AuthorizedApiHolder(authRepository), SharedHelper()),
        )
    }

    private fun serveTosVersion(version: Int) {
        backend.config.json = kotlinx.serialization.json.JsonObject(backend.config.json + ("tos_pp_version" to JsonPrimitive(version)))
    }

    @Test
    fun configurationIsCachedForAnHourAndRefreshedWhenForced() = runBlocking {
        val configs = repository()
        serveTosVersion(3)
        assertEquals(3, configs.getTosVersion(false))

        serveTosVersion(4)
        assertEquals(3, configs.getTosVersion(false))
        assertEquals(4, configs.getTosVersion(true))
        assertEquals(4, configs.getTosVersion(false))
    }
}
