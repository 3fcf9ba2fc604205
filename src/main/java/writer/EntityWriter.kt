package writer

import android.content.Context
import app.auth.api.AuthorizedApiHolder
import app.auth2.AuthRepository
import app.beltevex.StableDiffusionApi
import app.session.SessionController
import app.util4.SharedHelper
import app.version2.VersionCompatibilityCheck
import app.versioncheck.VersionCheckDeps
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import profile.ProfileDTO

/**
 * One class for the graph's interactors, told apart by what they were built with:
 * - (AuthRepository, three helpers, SessionController): the authentication interactor;
 * - (Context, StableDiffusionApi, helper): the app-version compatibility check ([isAppVersionActual]);
 * - (AuthorizedApiHolder, helper): the profile's remote data source.
 * A member meant for another kind fails (lateinit not set).
 */
class EntityWriter {
    lateinit var authRepository: AuthRepository
        private set

    lateinit var sessionController: SessionController
        private set

    private lateinit var context: Context

    private lateinit var api: StableDiffusionApi

    lateinit var apiHolder: AuthorizedApiHolder
        private set

    constructor(
        authRepository: AuthRepository,
        firstHelper: SharedHelper,
        secondHelper: SharedHelper,
        sessionController: SessionController,
        thirdHelper: SharedHelper,
    ) {
        this.authRepository = authRepository
        this.sessionController = sessionController
    }

    constructor(context: Context, api: StableDiffusionApi, dispatchers: SharedHelper) {
        this.context = context
        this.api = api
    }

    constructor(apiHolder: AuthorizedApiHolder, dispatchers: SharedHelper) {
        this.apiHolder = apiHolder
    }

    /** The session controller, under the name the login screen reads it by. */
    val controller: SessionController get() = sessionController

    /** The session controller, under the name the log-in screen's link actions read it by. */
    val session: SessionController get() = sessionController

    /** Whether the backend still supports this app version (false when the version is unknown). */
    suspend fun isAppVersionActual(): Boolean = VersionCompatibilityCheck(VersionCheckDeps(context, api)).check()

    /** The user's profile as the backend keeps it (the profile's remote source; the path follows /self/images and /self/purchases). */
    suspend fun getProfile(): ProfileDTO = apiHolder.getApi().get("/self").body()

    /**
     * The user's profile read anew by the backend: PATCH on the path the profile is read from with
     * GET, as the generation status is refreshed (StableDiffusionApi.getGenerateLookStatus).
     */
    suspend fun refreshProfile(): ProfileDTO = apiHolder.getApi().patch("/self").body()
}
