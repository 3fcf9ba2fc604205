/*
 * Bundles many unrelated roles into one holder whose behavior depends on which constructor filled
 * its two untyped slots, primary and secondary. Each method casts those slots to the types its
 * role expects: an image reader wrapper, a quirk-filtered profile provider, a recorder's
 * video-frame sink, a serializer cache, a guarded mutation scope, a session-release callback, a
 * depth-sorted node set, billing parameters, a work-tag query and a transport backend lookup.
 * Calling a method on a holder built for another role therefore fails with a ClassCastException.
 * Some slots change after construction: toImage clears secondary once used, and getBackendFactory
 * fills it lazily.
 */
package app.data

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Handler
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import androidx.camera.video.internal.encoder.EncodeException
import androidx.concurrent.futures.j_2
import androidx.lifecycle.H_2
import androidx.work.impl.WorkDatabase_Impl
import billing.ParamsHolder
import bytes.Buffer
import bytes.ByteOptions
import bytes.ByteSequence
import camera.ImageAvailableListener
import camera.ImageReader
import camera.ProfileSet
import camera.ProfileSets
import camera.ProfilesProvider
import androidx.camera.core.impl.Quirks
import camera.TagBundle
import camera.VideoProfile
import app.camera2.CameraImpl
import app.calendar.entity.UserLookTagCrossRef
import camera2.CaptureSession
import camera2.States
import capture.PendingRequest
import androidx.core.util.Preconditions as Checks
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.play_billing.zzai
import dao.InsertAdapter
import dao.LookTagCrossRefDao
import datasource.LookTagCrossRefLocalDataSource
import dao.SharedStatement
import dbutil.DbUtil
import device.DeviceCloser
import dispatchers.CoroutineDispatchers
import encoder.EncodedFrame
import encoder.EncoderCallback
import flow.BillingFlowParams
import format.Serializer
import future.SettableFuture
import androidx.camera.core.impl.utils.futures.FutureCallback
import gesture.Priority
import app.permissions.PermissionStatus
import image.Image
import image.WrappedImage
import info.ImageInfoWrapper
import json.JsonEscapes
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.Node
import layout.NodeComparator
import layout.NodeSet
import listeners.ListenerAdapter
import local.MyPhotosLocalDataSource
import logging.Logger
import looks.LookTagCrossRef
import media.BaseImageReader
import media.OutputConfig
import meta.ImmutableImageInfo
import mutation.MutationGuard
import mutation.MutationScope
import network.KtorEngine
import androidx.work.Operation.State as OperationState
import options.DefaultOptions
import outcome.PermissionGranted
import outcome.PermissionRequired
import outcome.PermissionState
import permissions.PermissionManager
import pool.QueryPool
import preconditions.Preconditions
import product.ProductDetailsParams
import app.profile2.ProfileDao
import quirk.ResolutionQuirk
import recorder.EncoderTask
import recorder.MediaSpec
import recorder.Recorder
import remote.MyPhotosRemoteDataSource
import request.PermissionRequest
import required.RequiredPermissions
import serializers.ClassCache
import serializers.SerializerCache
import serializers.SoftRef
import serializers.TypeCache
import serializers.TypeCacheFactory
import serializers.TypeKey
import sql.SqlQuery
import state.GuardedState
import work.Operation
import androidx.work.Operation.State.FAILURE as OperationFailure
import androidx.work.Operation.State.SUCCESS as OperationSuccess
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor

class LibraryTaskHolder : GuardedState, ImageReader, ProfilesProvider, EncoderCallback, SerializerCache, Operation, FutureCallback<Void?> {
    /**
     * Role code set by each constructor; among the methods shown, only toString reads it,
     * returning the node set's text when it is 16.
     */
    val kind: Int
    /**
     * The meaning of both slots depends on the constructor, and methods cast them on use, so the
     * pairing made at construction must match the methods called later.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Fills default slots for a few codes: 5 leaves both slots null, 14 sets up an observable
     * state plus a future, 16 builds a lazy node-to-int map and a node set ordered by
     * NodeComparator(1), and every other code gets ParamsHolder(20) and DefaultOptions.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {}
            14 -> {
                primary = H_2()
                secondary = SettableFuture()
                // This call comes after both assignments because handleEvent casts primary and
                // secondary.
                handleEvent(Operation.IN_PROGRESS)
            }
            16 -> {
                // LazyThreadSafetyMode.NONE creates the map on first access without
                // synchronization, so concurrent first access is not guarded.
                primary = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<Node, Int>() }
                secondary = NodeSet(NodeComparator(1))
            }
            else -> {
                primary = ParamsHolder(20)
                secondary = DefaultOptions()
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) { this.kind = kind; this.primary = primary; this.secondary = secondary }
    /**
     * Takes secondary before primary; the flag is not read and only selects this overload.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean) { this.kind = kind; this.secondary = secondary; this.primary = primary }
    constructor(reader: BaseImageReader) { this.kind = 2; this.primary = reader }
    /**
     * The scope is built around the same guard kept in secondary, so runInScope runs blocks in a
     * scope tied to the guard that schedules them.
     */
    constructor(guard: MutationGuard) { this.kind = 1; this.secondary = guard; this.primary = MutationScope(guard, 0) }
    /**
     * The validator receives every ResolutionQuirk in the quirk set; getStreamConfig and
     * isSupported filter by its supported sizes only when that quirk list is non-empty.
     */
    constructor(provider: ProfilesProvider, quirks: Quirks) { this.kind = 4; this.primary = provider; this.secondary = ResolutionValidator(quirks.getAll(ResolutionQuirk::class.java)) }
    /**
     * Secondary starts null so getBackendFactory knows the backend map has not been built yet.
     */
    constructor(context: Context) { this.kind = 17; this.secondary = null; this.primary = context }
    constructor(handler: Handler) { this.kind = 20; this.primary = HashMap<Any?, Any?>(); this.secondary = handler }

    /**
     * Keeps the database in primary for getTagsForWorkSpec; the insert adapter goes in secondary.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = database
        this.secondary = InsertAdapter(database, 9)
        SharedStatement(database, 25)
    }

    /**
     * The compute function runs only on cache misses in resolveCached; the ClassCache holds the
     * per-class type caches.
     */
    constructor(compute: (KClass<Any>, ArrayList<KType>) -> Serializer?) { this.kind = 13; this.primary = compute; this.secondary = ClassCache() }

    override fun getSurface(): Surface = (primary as BaseImageReader).getSurface()
    /**
     * Completes the future held in primary exceptionally with the encoder's error.
     */
    override fun onEncodeError(e: EncodeException) { (primary as j_2).setException(e) }
    /**
     * Image-returning reader methods pass the inner reader's result through toImage, which needs a
     * pending request in secondary.
     */
    override fun getLatestImage(): Image? = toImage((primary as BaseImageReader).getLatestImage())
    override fun close() { (primary as BaseImageReader).close() }

    /**
     * Returns null for unsupported qualities. When quirks exist, it keeps only video profiles
     * whose width and height appear in the supported sizes, rebuilding the set with the original
     * duration, file format and audio profiles, or returns null if none survive. For example,
     * 1920x1080 and 1280x720 with only 1280x720 supported yields a set holding just the 720p
     * profile.
     */
    override fun getStreamConfig(quality: Int): ProfileSet? {
        val provider = primary as ProfilesProvider
        if (!provider.isSupported(quality)) return null
        var profiles = provider.getStreamConfig(quality)
        val validator = secondary as ResolutionValidator
        if (!validator.quirks.isEmpty() && profiles != null) {
            if (!validator.quirks.isEmpty()) {
                val list = ArrayList<VideoProfile>()
                for (profile in profiles.getVideoProfiles()) {
                    if (validator.supportedSizes.contains(Size(profile.width, profile.height))) list.add(profile)
                }
                profiles = if (list.isNotEmpty()) ProfileSets.create(profiles.getDuration(), profiles.getFileFormat(), profiles.getAudioProfiles(), list) else null
            }
        }
        return profiles
    }

    override fun getImageFormat(): Int = (primary as BaseImageReader).getImageFormat()
    override fun applyConfig(config: OutputConfig) { secondary as Recorder }

    /**
     * Handles video frames before the muxer starts. Any cached keyframe is closed first. A new
     * keyframe is cached while audio is enabled but no audio is queued; otherwise it starts the
     * muxer with the queued audio from its timestamp onward. Non-keyframes are closed, and an
     * EncoderTask with code 2 is posted to the video encoder.
     */
    override fun writeVideoFrame(frame: EncodedFrame) {
        val recorder = secondary as Recorder
        if (recorder.isStopping) { Logger.debug("Recorder", "Drop video data since recording is stopping."); frame.close(); return }
        var replaced = false
        val previous = recorder.cachedKeyFrame
        // At most one keyframe is cached at a time; replaced records that an older one was
        // discarded so the log line can say so.
        if (previous != null) { previous.close(); recorder.cachedKeyFrame = null; replaced = true }
        // The code handles a set low bit in the buffer flags as a keyframe; only keyframes can
        // start the muxer.
        if ((frame.bufferInfo.flags and 1) != 0) {
            recorder.cachedKeyFrame = frame
            val audioEnabled = recorder.isAudioEnabled()
            val audioQueue = recorder.audioQueue
            // When audio is enabled, the muxer start waits for at least one audio sample, holding
            // the newest keyframe until then.
            if (audioEnabled && audioQueue.isEmpty()) {
                if (replaced) Logger.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                else Logger.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.")
            } else {
                Logger.debug("Recorder", "Received video keyframe. Starting muxer...")
                // Re-checks the wait condition as an assertion; the branch above has already ruled
                // it out.
                if (recorder.isAudioEnabled() && audioQueue.isEmpty()) throw AssertionError("Audio is enabled but no audio sample is ready. Cannot start media muxer.")
                val keyFrame = recorder.cachedKeyFrame ?: throw AssertionError("Media muxer cannot be started without an encoded video frame.")
                var muxerFailed = false
                try {
                    // The cache slot is cleared before use so the cache no longer owns the frame;
                    // the catch below closes the frame on failure.
                    recorder.cachedKeyFrame = null
                    val startUs = keyFrame.bufferInfo.presentationTimeUs
                    val audioFrames = ArrayList<EncodedFrame>()
                    // Keep only the queued audio that starts at or after the keyframe
                    while (!audioQueue.isEmpty()) {
                        val audioFrame = audioQueue.dequeue() as EncodedFrame
                        // Example: with a keyframe at 1,000,000 µs and audio queued at 990,000 and
                        // 1,010,000, only the second sample is kept; the queue is emptied either
                        // way.
                        if (audioFrame.bufferInfo.presentationTimeUs >= startUs) audioFrames.add(audioFrame)
                    }
                    // Each frame passed on is acquired once before use.
                    keyFrame.acquire()
                    for (audioFrame in audioFrames) audioFrame.acquire()
                    try {
                        if ((Recorder.getCurrentValue(recorder.mediaSpec) as MediaSpec).outputFormat == -1) {
                            val audioConfig = recorder.audioEncoderConfig
                            val defaultFormat = Recorder.DEFAULT_MEDIA_SPEC.outputFormat
                            if (audioConfig != null) {
                                val profile = audioConfig.profile
                            }
                        }
                    } catch (e: IOException) {
                        recorder.onMuxerError(e)
                        muxerFailed = true
                    }
                    if (!muxerFailed) throw NullPointerException()
                } catch (e: Throwable) {
                    try { keyFrame.close() } catch (suppressed: Throwable) { e.addSuppressed(suppressed) }
                    throw e
                }
                keyFrame.close()
            }
        } else {
            // Before muxing starts only keyframes are useful, so a non-keyframe also evicts the
            // cached keyframe, which was already closed above.
            if (replaced) Logger.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.")
            Logger.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
            val videoEncoder = recorder.videoEncoder
            // The task runs on the encoder's own executor rather than on the calling thread.
            videoEncoder.executor.execute(EncoderTask(videoEncoder, 2))
            frame.close()
        }
    }

    override fun getHeight(): Int = (primary as BaseImageReader).getHeight()
    override fun getWidth(): Int = (primary as BaseImageReader).getWidth()
    override fun release() { (primary as BaseImageReader).release() }

    /**
     * Mirrors getStreamConfig. It is true when the provider supports the quality and either no
     * quirks exist or at least one video profile matches a supported size, and false when the
     * provider returns no profiles.
     */
    override fun isSupported(quality: Int): Boolean {
        val provider = primary as ProfilesProvider
        if (!provider.isSupported(quality)) return false
        val validator = secondary as ResolutionValidator
        if (validator.quirks.isEmpty()) return true
        val profiles = provider.getStreamConfig(quality)
        if (profiles != null) {
            if (validator.quirks.isEmpty()) return !profiles.getVideoProfiles().isEmpty()
            for (profile in profiles.getVideoProfiles()) if (validator.supportedSizes.contains(Size(profile.width, profile.height))) return true
            return false
        }
        return false
    }

    /**
     * The caller's listener is not registered directly; an adapter holding this holder and the
     * listener is registered on the wrapped reader with the given executor.
     */
    override fun addListener(listener: ImageAvailableListener, executor: Executor) {
        val adapter = ListenerAdapter(4, this, listener)
        (primary as BaseImageReader).addListener(adapter, executor)
    }

    /**
     * Completes the future in primary with null rather than cancelling it.
     */
    override fun cancel() { (primary as j_2).set(null) }

    /**
     * A two-level cache. ClassCache maps the class to a soft reference holding a TypeCache, which
     * is recreated through TypeCacheFactory if the reference was cleared. The TypeCache maps the
     * argument types, wrapped as TypeKey, to a Result. Because runCatching stores failures too, a
     * class and type list whose compute threw is not retried.
     */
    override fun resolveCached(key: KClass<Any>, types: ArrayList<KType>): Result<Serializer?> {
        val softRef = (secondary as ClassCache).get(key.java) as SoftRef
        val typeCache = (softRef.reference.get() ?: softRef.getOrSet(TypeCacheFactory())) as TypeCache
        val list = types.map { type -> TypeKey(type) }
        return typeCache.entries.getOrPut(list) {
            runCatching { (primary as (KClass<Any>, ArrayList<KType>) -> Serializer?).invoke(key, types) }
        }
    }

    override fun getRotation(): Int = (primary as BaseImageReader).getRotation()

    /**
     * Runs the block with the shared MutationScope as receiver, under the guard's handling of the
     * given priority.
     */
    override suspend fun runInScope(priority: Priority, block: suspend MutationScope.() -> Unit) {
        (secondary as MutationGuard).run(priority) { (primary as MutationScope).block() }
    }

    override fun getPreviewFrame(): Image? = toImage((primary as BaseImageReader).getPreviewFrame())
    /**
     * Failures are ignored, so the session stays in releasingSessions.
     */
    override fun onFailure(t: Throwable) {}
    /**
     * Called when a capture session finishes releasing. It removes the session from the camera's
     * list and, when the camera state qualifies and isReleasable allows it, closes and clears the
     * device.
     */
    override fun onSuccess(result: Void?) {
        val camera = secondary as CameraImpl
        camera.releasingSessions.remove(primary as CaptureSession)
        val stateIndex = States.indexOf(camera.state)
        // Example: index 5 or 7 qualifies; index 6 qualifies only with pending opens, so 6 with
        // pendingOpenCount 0 is false and 6 with 2 is true.
        if (stateIndex == 5 || (if (stateIndex != 6) stateIndex == 7 else camera.pendingOpenCount != 0)) {
            if (camera.isReleasable()) {
                val device = camera.cameraDevice
                // Nulling cameraDevice after closing means a later pass finds no device to close
                // again.
                if (device != null) { DeviceCloser.close(device); camera.cameraDevice = null }
            }
        }
    }

    /**
     * A detached node fails the precondition and then throws, so it never enters the set.
     */
    fun addNode(node: Node) {
        if (!node.isAttached()) { Preconditions.fail("DepthSortedSet.add called on an unattached node"); throw NullPointerException() }
        (secondary as NodeSet).add(node)
    }

    /**
     * Validates the product list in primary: it must be non-empty, with no null entries, one
     * product type and one package name, with play_pass_subs products exempt from both matches. It
     * then builds flow params with fresh update params, an empty extras list and the products
     * converted through zzai.zzj.
     */
    fun buildParams(): BillingFlowParams {
        val paramsList = primary as ArrayList<ProductDetailsParams?>?
        val hasItems = paramsList != null && !paramsList.isEmpty()
        if (!hasItems) throw IllegalArgumentException("Details of the products must be provided.")
        val first = paramsList!![0]
        for (i in paramsList.indices) {
            val params = paramsList[i] ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            // Example: types subs, subs, inapp fail at index 2, while subs followed by
            // play_pass_subs passes.
            if (i != 0) { val details = params.details; if (details.productType != first!!.details.productType && details.productType != "play_pass_subs") throw IllegalArgumentException("All products should have same ProductType.") }
        }
        val packageName = first!!.details.json.optString("packageName")
        // Every package name is compared against the first product's.
        for (params in paramsList) { if (first.details.productType != "play_pass_subs" && params!!.details.productType != "play_pass_subs" && packageName != params.details.json.optString("packageName")) throw IllegalArgumentException("All products must have the same package name.") }
        val flowParams = BillingFlowParams()
        // True only when the first product's JSON carries a non-empty packageName.
        flowParams.hasPackageName = hasItems && !paramsList[0]!!.details.json.optString("packageName").isEmpty()
        secondary as ParamsHolder
        val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
        val noExternalId = TextUtils.isEmpty(null)
        if (hasOldPurchase != 0 && !noExternalId) throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        flowParams.updateParams = ParamsHolder(24)
        flowParams.extras = ArrayList<Any?>()
        flowParams.productParams = if (paramsList != null) zzai.zzj(paramsList) else zzai.zzk()
        return flowParams
    }

    fun removeNode(node: Node): Boolean {
        if (!node.isAttached()) { Preconditions.fail("DepthSortedSet.remove called on an unattached node"); throw NullPointerException() }
        // Same attachment precondition as addNode; returns whether the node was present and
        // removed.
        return (secondary as NodeSet).remove(node)
    }

    /**
     * Returns null for null input. Otherwise it requires a pending request in secondary, tags the
     * image with the request's tag key mapped to its first stage id, and keeps the image's size
     * and timestamp.
     */
    fun toImage(image: Image?): WrappedImage? {
        if (image == null) return null
        Checks.checkState((secondary as PendingRequest?) != null, "Pending request should not be null")
        val request = secondary as PendingRequest
        // Only the first stage id is used; an empty stage list throws here.
        val pair = Pair(request.tagKey, request.stageIds[0])
        val emptyBundle = TagBundle.EMPTY
        val map = ArrayMap<String, Any?>()
        map[pair.first as String] = pair.second
        val tagBundle = TagBundle(map)
        // Clearing the request means each request tags a single image; a second call without a new
        // request fails the checkState above.
        secondary = null
        return WrappedImage(image, Size(image.width, image.height), ImageInfoWrapper(ImmutableImageInfo(null, tagBundle, image.getInfo().getTimestamp())))
    }

    /**
     * Runs a one-parameter query from the pool, binding SQL NULL for a null id; the cursor and
     * query are released in finally even if reading throws.
     */
    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        val pool = SqlQuery.POOL
        val query = QueryPool.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) query.bindNull(1) else query.bindString(1, workSpecId)
        val db = primary as WorkDatabase_Impl
        // Room rejects this blocking query when it is called inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor = DbUtil.query(db, query, false)
        try {
            val list = ArrayList<String?>(cursor.count)
            // Example: rows "a" and NULL give ["a", null].
            while (cursor.moveToNext()) list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            return list
        } finally { cursor.close(); query.release() }
    }

    /**
     * The DAO read runs on the IO dispatcher, so the calling coroutine's thread is not blocked.
     */
    suspend fun fetchDefault(): Any? = withContext(Dispatchers.IO) { (primary as ProfileDao).getProfile() }

    /**
     * Every state goes to the observable; only SUCCESS or FAILURE complete the future, and FAILURE
     * carries its throwable.
     */
    fun handleEvent(state: OperationState) {
        (primary as H_2).k(state)
        val future = secondary as SettableFuture
        if (state is OperationSuccess) future.set(state)
        else if (state is OperationFailure) future.setException(state.throwable)
    }

    /**
     * The first call builds a name-to-class map from the discovery service's metadata and caches
     * it in secondary. Later calls reuse it, including an empty map when metadata was unavailable.
     * Lookup misses and instantiation errors yield null, and the errors are logged.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) { Log.w("BackendRegistry", "Context has no PackageManager."); null }
                else { val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128); if (serviceInfo == null) { Log.w("BackendRegistry", "TransportBackendDiscovery has no service info."); null } else serviceInfo.metaData }
            } catch (e: PackageManager.NameNotFoundException) { Log.w("BackendRegistry", "Application info not found."); null }
            if (bundle == null) { Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends."); secondary = emptyMap<String, String>() }
            else { val map = HashMap<String, String>(); for (key in bundle.keySet()) { val value = bundle.get(key); if (value is String && key.startsWith("backend:")) for (part in value.split(",")) { val trimmed = part.trim(); if (!trimmed.isEmpty()) map[trimmed] = key.substring(8) } }; secondary = map }
        }
        // An unknown name returns null before any reflection is attempted.
        val className = (secondary as Map<String, String>)[name] ?: return null
        try {
            // Requires a no-arg constructor; a class that does not extend CctBackendFactory makes
            // asSubclass throw ClassCastException, which none of these handlers catch.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) { Log.w("BackendRegistry", "Class $className is not found.", e) }
        catch (e: IllegalAccessException) { Log.w("BackendRegistry", "Could not instantiate $className.", e) }
        catch (e: InstantiationException) { Log.w("BackendRegistry", "Could not instantiate $className.", e) }
        catch (e: NoSuchMethodException) { Log.w("BackendRegistry", "Could not instantiate $className", e) }
        catch (e: InvocationTargetException) { Log.w("BackendRegistry", "Could not instantiate $className", e) }
        return null
    }

    override fun toString(): String = when (kind) {
        // Only kind 16 gives the node set's text; all other kinds use the default object text.
        16 -> (secondary as NodeSet).toString()
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun toJsonArray(vararg strArr: String): LibraryTaskHolder {
            try {
                val encoded = arrayOfNulls<ByteSequence>(strArr.size)
                val buffer = Buffer()
                for (i in strArr.indices) {
                    val s = strArr[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    // Write the string as a quoted, escaped JSON literal
                    buffer.writeByte(34)
                    val length = s.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = s[j]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') continue
                            replacement = "\\u2029"
                        }
                        // Example: for a"b, if the table has an entry for the quote, then "a" is
                        // copied, the replacement written and last set to 2, and "b" is copied
                        // after the loop.
                        if (last < j) buffer.writeRange(last, j, s)
                        buffer.writeString(replacement)
                        last = j + 1
                    }
                    if (last < length) buffer.writeRange(last, length, s)
                    buffer.writeByte(34)
                    // Drop the leading quote
                    buffer.readByte()
                    // Reads everything left, so the buffer starts empty for the next string; each
                    // entry holds the escaped text and its closing quote.
                    encoded[i] = buffer.readByteString(buffer.size)
                }
                val copy = strArr.clone()
                return LibraryTaskHolder(10, copy, ByteOptions.of(encoded))
            } catch (e: IOException) {
                // Any IOException from the in-memory buffer is rethrown as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
