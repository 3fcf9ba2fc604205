package app.data

import android.content.Context
import app.beltevex.StableDiffusionApi as MyPhotosRemoteDataSource
import app.look.bridge.CompositeAdapter as MyPhotosLocalDataSource
import app.auth.api.AuthorizedApiHolder as KtorEngine
import app.calendar.entity.UserLookTagCrossRef
import app.database.dao.TagDatabase
import app.profile2.ProfileDao
import dao.LookTagCrossRefDao
import data.lookTagDao.DeleteByLookLocalId
import data.lookTagDao.DeleteByTagId
import datasource.LookTagCrossRefLocalDataSource
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import looks.LookTagCrossRef
import app.flow5.MultiplePermissionsChecker as PermissionManager
import app.permissions.PermissionStatus
import camera.state.CameraAction as PermissionRequest
import outcome.PermissionGranted
import outcome.PermissionRequired
import outcome.PermissionState
import required.RequiredPermissions

// The app's roles of the merged class: the look-tag cross-refs (kind 7), the tags API client
// (kind 8), the camera's permission check (kind 12), the file store (kind 15), the gallery's own photos (kind 18: the photos API client and
// their local store, as the my-photos jobs read them) and the profile DAO (kind 21). Its library roles, which R8
// merged into the same class, are LibraryTaskHolder in TaskHolder.kt. The constructor chosen fixes
// kind, and kind fixes what primary and secondary hold.
class TaskHolder : LookTagCrossRefLocalDataSource {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor(lookTagCrossRefDao: LookTagCrossRefDao, coroutineDispatchers: CoroutineDispatchers) { this.kind = 7; this.primary = lookTagCrossRefDao; this.secondary = coroutineDispatchers }
    constructor(cytaTra: KtorEngine, coroutineDispatchers: CoroutineDispatchers) { this.kind = 8; this.primary = cytaTra; this.secondary = coroutineDispatchers }
    constructor(context: Context, firebaseStore: FirebaseStore, coroutineDispatchers: CoroutineDispatchers) { this.kind = 15; this.primary = context; this.secondary = firebaseStore }
    constructor(profileDao: ProfileDao, coroutineDispatchers: CoroutineDispatchers) { this.kind = 21; this.primary = profileDao; this.secondary = coroutineDispatchers }
    constructor(myPhotosRemoteDataSource: MyPhotosRemoteDataSource, myPhotosLocalDataSource: MyPhotosLocalDataSource, coroutineDispatchers: CoroutineDispatchers) { this.kind = 18; this.primary = myPhotosRemoteDataSource; this.secondary = myPhotosLocalDataSource }
    constructor(permissionManager: PermissionManager) { this.kind = 12; this.primary = permissionManager; this.secondary = HashSet<String>() }

    suspend fun fetchInBackground(crossRef: LookTagCrossRef) {
        withContext(Dispatchers.IO) { (primary as LookTagCrossRefDao).upsert(crossRef) }
    }

    suspend fun waitForTime(id: Long): List<UserLookTagCrossRef> = withContext(Dispatchers.IO) { (primary as LookTagCrossRefDao).getByLookLocalId(id) }

    // Kind 7 is the cross-ref local data source: both calls run on the IO dispatcher.
    override suspend fun insert(crossRef: LookTagCrossRef) = fetchInBackground(crossRef)

    override suspend fun getByLookLocalId(lookLocalId: Long): List<LookTagCrossRef> = waitForTime(lookLocalId)

    // Kind 7's deletes run on the IO dispatcher through the cross-ref DAO's logged actions.
    suspend fun deleteByTagId(tagId: String) {
        withContext(Dispatchers.IO) { DeleteByTagId(tagId, primary as TagDatabase).run() }
    }

    suspend fun deleteByLookLocalId(lookLocalId: Long) {
        withContext(Dispatchers.IO) { DeleteByLookLocalId(lookLocalId, primary as TagDatabase).run() }
    }

    /**
     * Checked in order: all granted, then permissions needing a rationale, then denied ones.
     * requireNotNull throws IllegalArgumentException when nothing is granted and no denied entry
     * exists.
     */
    suspend fun requestRationale(request: PermissionRequest): PermissionState {
        val result = (primary as PermissionManager).requestPermissionsIfNeeded(RequiredPermissions.ALL)
        val rationale = result.permissionsResultMap[PermissionStatus.SHOW_RATIONALE]
        val denied = result.permissionsResultMap[PermissionStatus.DENIED]
        if (result.allGranted) return PermissionGranted(request)
        if (rationale != null && !rationale.isEmpty()) {
            // Remember which permissions need a rationale so they can be requested later
            val pending = secondary as HashSet<String>
            pending.clear()
            pending.addAll(rationale)
            return PermissionRequired(request, rationale.toList(), 1)
        }
        val list = denied?.toList()
        requireNotNull(list)
        return PermissionRequired(request, list, 0)
    }

    suspend fun resolvePermissionState(request: PermissionRequest): PermissionState {
        // Requests exactly the set saved by requestRationale. The set is empty if that was never
        // called.
        val result = (primary as PermissionManager).requestPermissions(secondary as HashSet<String>)
        val denied = result.permissionsResultMap[PermissionStatus.DENIED]
        val list = denied?.toList()
        if (result.allGranted) return PermissionGranted(request)
        requireNotNull(list)
        return PermissionRequired(request, list, 0)
    }
}
