package app.dispatch3

import android.app.Activity
import android.content.pm.PackageManager
import app.permissions.PermissionStatus
import app.state3.a
import app.state3.e_2
import datasource.LookTagCrossRefLocalDataSource
import crossref.LookTagCrossRefDataSource
import dao.LookTagCrossRefDao
import app.data.TaskHolder
import androidx.lifecycle.viewModelScope
import app.signin.SignInErrorHandler
import app.signin.SignInSuccessHandler
import app.signin.SignInViewModel
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import looks.Look
import looks.LookTagCrossRef
import looks.Tag
import m2.a
import m2.b
import m2.h_2
import r2.a

// The app's callbacks of the merged class: the preferences store (tag 0), the look-tag cross-refs
// (tag 7), the sign-in sheet's Facebook login callback (tag 8) and the permission status (tag 22). Its library callbacks, which R8 merged into the same
// class, are LibraryCallbackDispatcher in CallbackDispatcher.kt. [tag] selects the behaviour,
// [payload] holds its target.
class CallbackDispatcher : LookTagCrossRefDataSource, FacebookCallback<LoginResult> {

    /**
     * Every method casts the payload to the type its tag expects, so a payload that does not match
     * its tag throws ClassCastException.
     */
    var tag: Int = 0
    var payload: Any? = null

    /**
     * Here the caller chooses the tag, so it must match the payload's type.
     */
    constructor(value: Any?, tag: Int) {
        this.tag = tag
        payload = value
    }

    constructor(lookTagCrossRefLocalDataSource: LookTagCrossRefLocalDataSource) {
        tag = 7
        payload = lookTagCrossRefLocalDataSource
    }

    /** The cross-ref kind's DAO: the one its local data source (TaskHolder) reads and writes. */
    override val lookTagDao: LookTagCrossRefDao get() = (payload as TaskHolder).primary as LookTagCrossRefDao

    constructor(activity: Activity) {
        tag = 22
        payload = activity
    }

    constructor(dataStore: h_2) {
        tag = 0
        payload = dataStore
    }

    suspend fun createCrossRefs(looks: List<Look>, tags: List<Tag>) {
        og.d_2.a.a("createCrossRefs(): looks - $looks, tags - $tags")
        // Every look is paired with every tag, so 3 looks and 2 tags give 6 inserts, with no check
        // for links that already exist.
        for (look in looks) {
            for (tag in tags) {
                (payload as LookTagCrossRefLocalDataSource).insert(LookTagCrossRef(look.lookLocalId, tag.tagId))
            }
        }
    }

    override suspend fun createCrossRefsForLook(lookLocalId: Long, tags: ArrayList<Tag>) {
        og.d_2.a.a("createCrossRefsForLook(): lookLocalId - $lookLocalId, tags - $tags")
        val existingTagIds = (payload as LookTagCrossRefLocalDataSource)
            .getByLookLocalId(lookLocalId)
            .map { it.tagId }
            .toSet()
        // Only tags that are not linked to the look yet
        val newTagIds = tags.map { it.tagId }.toSet().subtract(existingTagIds)
        // Duplicate tags in the input collapse to one insert, and an empty list inserts nothing.
        for (tagId in newTagIds) {
            (payload as LookTagCrossRefLocalDataSource).insert(LookTagCrossRef(lookLocalId, tagId))
        }
    }

    suspend fun insertPreferences(value: Any?, function: Function1<Any?, Any?>) {
        og.d_2.a.a("PreferencesDataStore.insert()")
        (payload as h_2).a(
            r2.h_2(
                PreferencesInsertTransform(value, null, function),
                null
            )
        )
    }

    suspend fun readFilteredPreferences(
        whitelistedKeys: List<String>,
        getter: Function1<Map<String, Any?>, Any?>
    ): Any? {
        og.d_2.a.a("PreferencesDataStore.get()")
        val daoManager = payload as h_2
        return getter(
            (If.m0_2.p(daoManager.b()) as r2.g_2)
                .a()
                .mapKeys { (key, _) -> (key as e_2).a }
                .filterKeys { it in whitelistedKeys }
        )
    }

    fun getPermissionStatus(permission: String): PermissionStatus? {
        val activity = payload as Activity
        // Null covers both a denial with no rationale and a permission never requested, because
        // the rationale check returns false in both cases.
        return if (R1.h_2.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.GRANTED
        } else if (activity.shouldShowRequestPermissionRationale(permission)) {
            PermissionStatus.SHOW_RATIONALE
        } else {
            null
        }
    }

    // Tag 8: the Facebook login's outcome for the sign-in view model in [payload]
    // (DisposableEffectHandler registers it on the LoginManager), handled in the view model's scope.
    override fun onSuccess(result: LoginResult) {
        val viewModel = payload as SignInViewModel
        viewModel.viewModelScope.launch { SignInSuccessHandler(viewModel, result)() }
    }

    override fun onError(error: FacebookException) {
        val viewModel = payload as SignInViewModel
        viewModel.viewModelScope.launch { SignInErrorHandler(error, viewModel)() }
    }

    // A cancelled login is left as it stands, as a cancelled Google picker is (ActivityResultHandler).
    override fun onCancel() {}
}
