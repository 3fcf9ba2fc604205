package testsupport

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import app.auth.api.AuthorizedApiHolder
import app.auth2.AuthRepository
import app.billing.BillingClientWrapper
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ViewModelComponentFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import com.zentenix.fashion.FashionApplication
import com.zentenix.fashion.core.datastore.impl.db.AppDatabase
import org.robolectric.Robolectric

/**
 * The program's own graph: the [AppComponent] that the test's application builds (its API client
 * pointed at the backend stand-in by the setting backend.url), with the objects the tests read
 * under their names. View models come from the program's view-model factory, as hiltViewModel()
 * gets them. Firebase starts first, by the content provider that the manifest declares for it (Android starts it
 * before the application's graph is used; Robolectric starts no provider of its own accord).
 * Firebase's sessions service has no binder under Robolectric (its client would message a null
 * target from a background coroutine, an exception that fails a later test or its fork): it is
 * declared unbindable first, for every test that starts the graph.
 */
internal class ProgramGraph {
    init {
        declareSessionsServiceUnbindable()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    val component = ApplicationProvider.getApplicationContext<FashionApplication>().generatedComponent() as AppComponent

    val auth: FirebaseAuth by lazy { component.firebaseAuthProvider.get() as FirebaseAuth }

    val preferenceStore by lazy { component.preferencesStore() }

    val preferences by lazy { component.provideLocalDataSource() }

    val database: AppDatabase by lazy { component.databaseProvider.get() as AppDatabase }

    val authRepository: AuthRepository by lazy { component.authRepository.get() as AuthRepository }

    val api: AuthorizedApiHolder by lazy { component.apiClient.get() as AuthorizedApiHolder }

    val remoteConfig by lazy { component.provideRemoteConfigWrapper() }

    fun analytics() = component.networkClientLazy.get() as AnalyticsTracker

    fun configRepository() = component.configRepository()

    fun profileRepository() = component.profileRepository()

    fun profileDataSources() = component.profilePurchasesRepository()

    /** The billing wrapper (binding 1), the one the application starts with the process lifecycle. */
    fun billingClientWrapper() = component.uploadLazy.get() as BillingClientWrapper

    /** The outfit library's use cases (AppComponent.provideOutfitLooksUseCase). */
    fun outfitLibrary() = component.provideOutfitLooksUseCase()

    inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelComponentFactory(component, ActivityComponent(component)).create(T::class.java, CreationExtras.Empty)

    fun close() {
        auth.signOut()
    }
}

/** Firebase's sessions service declared unbindable (see [ProgramGraph]), before Firebase starts. */
internal fun declareSessionsServiceUnbindable() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    org.robolectric.Shadows.shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
}
