package app.session

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.data.loadVersion
import app.state2.StateErrorLogger as FlowErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import android.util.Patterns
import app.analytics.flush.awaitUnitResult
import app.config2.ConfigRepository
import app.dispatch3.CallbackDispatcher as PreferencesStore
import app.auth2.AuthRepository as AuthManager
import app.auth3.EmailLinkAuth
import flows.StateHolder
import looks.LookProcessor
import looks.LooksRepository
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.actions.ActionDispatcher
import app.calendar.entity.UserLookWithTagsEntity
import app.outfit.OutfitLookMediator
import app.outfit3.AppPreferences
import kotlinx.coroutines.flow.Flow
import looks.deleteLooks
import looks.startProcessing
import looks.startStyleTipsProcessing
import looks.updateMood
import mood.MoodStatus
import status.LookStatusStore
import status.setProcessing
import flows.updateState
import logging.AppLog
import state.LoadState as SignUpState

// The app's roles of the merged class: the email-link sign-up, built by AppComponent.provideAuthFlow
// over AuthRepository and a load-state flow, and the outfit library's looks operations, built by
// AppComponent.provideOutfitLooksUseCase (owner = OutfitLooksRepository, delegate = LookTipsRepository,
// state = ProfileRepository), and the ToS helper (owner = ConfigRepository, delegate = the
// preferences store): its check of the accepted terms version and the save of it. The library
// code R8 merged into the same class is LibrarySessionController in SessionController.kt.
@OptIn(ExperimentalPagingApi::class)
class SessionController {

    @JvmField
    var delegate: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var state: Any? = null

    /** The load-state flow, read-only, as the log-in screen collects it. */
    val flow: Any? get() = state

    /** The load-state flow that the log-in screen resets. */
    val loadingState: StateHolder get() = delegate as StateHolder

    /** The log-in screen's first step: asks a new user's name, or sends an existing user the link. */
    suspend fun loginByLink(email: String) = checkAndTrySendEmail(email)

    /** The log-in screen's step after the name was asked: sends the sign-up link. */
    suspend fun signupByLink(email: String, name: String) = submitSignUp(email, name)

    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int)

    /**
     * The ToS helper (DI 11 and 21): [state] is true while the accepted terms version stored in the
     * preferences is missing or older than the client configuration's, false until the first
     * answer. A failed check is logged and leaves the state as it was.
     */
    constructor(configRepository: ConfigRepository, callbackDispatcher: PreferencesStore) {
        owner = configRepository
        delegate = callbackDispatcher
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        AppLog.tree.debug("PreferencesDataStore.onChanged()")
        val accepted = (callbackDispatcher.payload as DataStore<Preferences>).data
            .map { prefs -> prefs.asMap().entries.firstOrNull { it.key.name == "TOS_VERSION_KEY" }?.value as Int? }
        state = accepted.distinctUntilChanged().map { local ->
            AppLog.tree.debug("Receive new local TOS version - $local")
            val remote = configRepository.loadVersion(false)
            local == null || remote > local
        }.catch(FlowErrorHandler(3, null, 1) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    suspend fun receiveDynamicLink(intent: Intent) {
        AppLog.tree.debug("receiveDynamicLink(): intent - $intent")
        try {
            val linkService = (owner as AuthManager).linkService
            linkService.receiveLink(intent)
        } catch (e: Exception) {
            AppLog.tree.error("receiveDynamicLink(): failed to receive intent, exception - $e")
        }
    }

    /**
     * EMAIL_SENT is set only after sendSignUpLink returns. Any exception maps to
     * ERROR_NOT_DEFINED.
     */
    suspend fun sendSignUpEmailLink(email: String, name: String?) {
        AppLog.tree.debug("sendSignUpEmailLink(): email - $email, name - $name")
        try {
            val linkService = (owner as AuthManager).linkService
            linkService.sendSignUpLink(email, name)
            (delegate as StateHolder).updateState(null, SignUpState.EMAIL_SENT)
        } catch (e: Exception) {
            AppLog.tree.error("sendSignUpEmailLink(): failed to send auth email, exception - $e")
            (delegate as StateHolder).updateState(null, SignUpState.ERROR_NOT_DEFINED)
        }
    }

    /**
     * LOADING is set first and is then overwritten by an error state or by the send result. Email
     * is checked before name, so an invalid email reports only the email error.
     */
    suspend fun submitSignUp(email: String, name: String) {
        (delegate as StateHolder).updateState(null, SignUpState.LOADING)
        val trimmedName = name.trim()
        val trimmedEmail = email.trim()
        if (!validateEmail(trimmedEmail)) {
            return
        }
        if (!validateName(trimmedName)) {
            return
        }
        sendSignUpEmailLink(trimmedEmail, trimmedName)
    }

    /**
     * When the email is available the user is asked for a name. Otherwise the link is sent at once
     * with no name.
     */
    suspend fun checkAndTrySendEmail(email: String) {
        (delegate as StateHolder).updateState(null, SignUpState.LOADING)
        val trimmedEmail = email.trim()
        if (!validateEmail(trimmedEmail)) {
            return
        }
        try {
            val linkService = (owner as AuthManager).linkService
            if (linkService.isEmailAvailable(trimmedEmail)) {
                (delegate as StateHolder).updateState(null, SignUpState.REQUEST_USER_NAME)
            } else {
                sendSignUpEmailLink(trimmedEmail, null)
            }
        } catch (e: Exception) {
            AppLog.tree.error("checkAndTrySendEmail(): failed check email availability, exception - $e")
            (delegate as StateHolder).updateState(null, SignUpState.ERROR_NOT_DEFINED)
        }
    }

    /**
     * An empty email gets its own error instead of the pattern mismatch error. Callers pass
     * trimmed text.
     */
    suspend fun validateEmail(email: String): Boolean {
        val signUpState = delegate as StateHolder
        if (email.length == 0) {
            signUpState.updateState(null, SignUpState.ERROR_EMPTY_EMAIL)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            signUpState.updateState(null, SignUpState.ERROR_INVALID_EMAIL)
            return false
        }
        return true
    }

    suspend fun validateName(name: String): Boolean {
        if (name.length == 0) {
            (delegate as StateHolder).updateState(null, SignUpState.ERROR_EMPTY_NAME)
            return false
        }
        return true
    }

    suspend fun startUserLookProcessing(userLookBackendId: String) {
        AppLog.tree.debug("startUserLookProcessing(): userLookBackendId - $userLookBackendId")
        (delegate as LookProcessor).startProcessing(userLookBackendId)
        (state as LookStatusStore).setProcessing(true)
    }

    suspend fun startUserLookStyleTipsProcessing(userLookBackendId: String) {
        AppLog.tree.debug("startUserLookStyleTipsProcessing(): userLookBackendId - $userLookBackendId")
        (delegate as LookProcessor).startStyleTipsProcessing(userLookBackendId)
        (state as LookStatusStore).setProcessing(true)
    }

    suspend fun updateOutfitMood(lookLocalId: Long, newMoodStatus: MoodStatus) {
        AppLog.tree.debug("updateOutfitMood(): lookLocalId - $lookLocalId, newMoodStatus - $newMoodStatus")
        (owner as LooksRepository).updateMood(lookLocalId, newMoodStatus)
    }

    suspend fun deleteOutfitLooks(userLookIds: List<*>) {
        AppLog.tree.debug("deleteOutfitLooks(): userLookIds - $userLookIds")
        (owner as LooksRepository).deleteLooks(userLookIds)
    }

    /**
     * The outfit library's looks with the tags [filterTagIds], page by page: the stored looks
     * (ActionDispatcher kind 9, the source factory), which OutfitLookMediator fills from the
     * backend as the pages are read. Moved from SessionController.kt (its library half); call
     * forms: PageConfig(10, 0, 58) = PagingConfig(pageSize = 10, enablePlaceholders = false),
     * LooksRemoteMediator = OutfitLookMediator over the repository's stores, PageLoader = Pager.
     */
    fun getOutfitLooksFlow(filterTagIds: List<*>): Flow<PagingData<UserLookWithTagsEntity>> {
        val log = AppLog.tree
        log.debug("getOutfitLooksFlow(): filterTagIds - $filterTagIds")
        val repository = owner as LooksRepository
        log.debug("getUserLooksFlow(): filterTagIds - $filterTagIds")
        val config = PagingConfig(pageSize = 10, enablePlaceholders = false)
        val mediator = OutfitLookMediator(
            filterTagIds.map { it as String }, repository.timeSaver as AppPreferences, repository.lookTagCrossRefLocalDataSource,
            repository.tagsLocalDataSource, repository.looksLocalDataSource, repository.tagsRemoteDataSource, repository.looksRemoteDataSource
        )
        val sourceFactory = ActionDispatcher(9, filterTagIds, repository)
        val factoryWrapper = { sourceFactory() as PagingSource<Int, UserLookWithTagsEntity> }
        return Pager(config, null, mediator, factoryWrapper).flow
    }

    suspend fun saveTermsVersion() {
        val version: Int = (owner as ConfigRepository).getTosVersion(false)
        (delegate as PreferencesStore).awaitUnitResult("TOS_VERSION_KEY", version)
    }
}

// The email-link auth under the names the controller calls them by.
private val AuthManager.linkService: EmailLinkAuth get() = emailAuthVariant

private suspend fun EmailLinkAuth.receiveLink(intent: Intent) = receiveDynamicLink3(intent)

private suspend fun EmailLinkAuth.sendSignUpLink(email: String, name: String?) = sendSignUpEmailLink3(email, name)

private suspend fun EmailLinkAuth.isEmailAvailable(email: String) = checkEmailByLinkAvailability2(email)

