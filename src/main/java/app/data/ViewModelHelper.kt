/*
 * Bundles many unrelated helpers into one class: the constructor picks a role, records it in kind,
 * and fills the three untyped slots primary, secondary and tertiary with that role's state. Each
 * method casts those slots back to the types its role put there, so calling a method on an
 * instance built for another role fails at the cast. The roles include paged load-status merging
 * and publishing, per-thread values, camera surface processing, a work database statement, a font
 * result cache, connectivity tracking, keyed model lookup and request text formatting. The
 * interface overrides branch on kind where more than one role implements them.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.util.Size
import androidx.camera.core.ProcessingException
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.y_2
import androidx.lifecycle.z_2
import androidx.work.impl.WorkDatabase_Impl
import animation.ShapeAnimation
import auth.AuthenticationRepository
import cache.SizedCache
import camera.CallbackBridge
import camera.FailureConsumer
import camera.PairTask
import camera.RequestCancelledError
import camera.SingleTask
import capture.CameraHandle
import capture.EntryTask
import capture.PendingCapture
import capture.RequestProcessor
import androidx.core.util.Preconditions as Checks
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import components.ContextBinding
import components.NodeAdapter
import components.PendingState
import dao.WorkInsertAdapter
import dao.WorkStatement
import logging.Logger
import drawing.CanvasScope
import entities.LookEntity
import executors.ScheduledTask
import extras.CreationData
import extras.MutableCreationData
import fonts.CachedFont
import fonts.FontCacheKey
import fonts.FontSpec
import fonts.ResolvedState
import futures.CallbackRunner
import futures.FutureUtils
import androidx.camera.core.impl.utils.futures.FutureCallback as ResultCallback
import graphics.DrawSurface
import handlers.SharedHandler
import images.LoaderCallbacks
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import jobs.IdJob
import jobs.KeyJob
import jobs.LookUpdateJob
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import layers.GraphicsLayerRef
import logging.AppLog
import mappers.ValueMapper
import network.ConnectivityWatcher
import network.NetworkListener
import nodes.NodeOwner
import paging.CombinedStatuses
import paging.FailedStatus
import paging.IdleStatus
import paging.LoadKind
import paging.LoadStatus
import paging.LoadStatusRegistry
import paging.LoadStatuses
import paging.LoadingStatus
import pending.PendingResult
import processing.OutputConfig
import processing.OutputMap
import processing.OutputSurfaceFactory
import processing.ProcessingEdge
import processing.ProcessingInput
import processing.SurfaceProcessorHandle
import provision.ValueProvider
import runtime.MainThread
import saveable.ValueRegistry
import services.ServiceClient
import services.ServiceConfig
import services.ServiceContext
import services.ServiceOptions
import shapes.MaskSpec
import shared.ContextHolder
import shared.DeferredValue
import snapshots.ThreadMap
import snapshots.ThreadMaps
import stores.ArrayStore
import stores.LruStore
import stores.StoreDefaults
import tasks.CancelTask
import text.ValueHolder
import threads.ErrorHandler
import threads.ExecutorProvider
import threads.ThreadChecks
import units.Direction
import units.ScreenDensity
import app.delay.StateUpdater
import viewmodels.ModelKeys

// One class serving many roles; `kind` records the role chosen by the constructor.
@Suppress("UNCHECKED_CAST")
class LibraryViewModelHelper : ValueProvider, ResultCallback<Any?>, ConnectivityWatcher,
    CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Role selector, set once by a constructor. onFailure, onSuccess and toString branch on it,
     * while the other methods assume the matching role without checking it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First untyped slot; for example, the ReentrantLock for kind 17, the listener list for kind
     * 18 or the ConnectivityManager for kind 6.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for example, the writer monitor for kind 7, the state flow for kinds 17 and 18,
     * or the middle load status for kind 19.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; for example, the main thread's value for kind 7, the CanvasScope for kind 25, or
     * the SizedCache that the font cache role locks on.
     */
    @JvmField
    var tertiary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 24 leaves every slot null. Any kind not listed falls through to the font cache
        // layout in the else branch.
        when (kind) {
            7 -> {
                // Starts with an empty per-thread map and a private monitor. Writers in
                // setForCurrentThread take the monitor, while readers use only the atomic
                // reference.
                primary = AtomicReference(ThreadMaps.EMPTY)
                secondary = Any()
            }
            10 -> tertiary = SizedCache(20)
            12 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            13 -> {
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
                tertiary = Charsets.UTF_8
            }
            17 -> {
                primary = ReentrantLock()
                // The lock guards the registry. The flow starts at IDLE and updateLocked
                // republishes it after every change.
                secondary = MutableStateFlow(LoadStatuses.IDLE)
                tertiary = LoadStatusRegistry()
            }
            18 -> {
                primary = CopyOnWriteArrayList<Any?>()
                // Holds the listener list, a mutable flow that starts at null because no combined
                // state exists yet, and a read-only view of that same flow.
                val flow = MutableStateFlow<CombinedStatuses?>(null)
                secondary = flow
                tertiary = flow.asStateFlow()
            }
            19 -> {
                // All three slots start as the same incomplete idle status, which getState and
                // snapshot read back.
                val idle = IdleStatus.INCOMPLETE
                primary = idle
                secondary = idle
                tertiary = idle
            }
            24 -> {}
            else -> {
                // Font cache layout: the LruStore holds loaded results, the ArrayStore records
                // null results, and runCached and storeResult both lock on the SizedCache.
                primary = LruStore()
                val store = ArrayStore()
                store.first = StoreDefaults.FIRST
                store.second = StoreDefaults.SECOND
                store.count = 0
                secondary = store
                tertiary = SizedCache(20)
            }
        }
    }

    /**
     * Captures the state's value at construction so that isStale can later compare it by identity.
     * A null next ends the chain.
     */
    constructor(state: ResolvedState, next: LibraryViewModelHelper?) {
        kind = 11
        primary = state
        secondary = next
        tertiary = state.value
    }

    /**
     * Processing role: transform, linkOutput and release read the processor from primary and the
     * camera from secondary.
     */
    constructor(camera: CameraHandle, processor: SurfaceProcessorHandle) {
        kind = 22
        secondary = camera
        primary = processor
    }

    /**
     * Registration handle: unregister removes exactly this provider from the list stored under
     * key.
     */
    constructor(registry: ValueRegistry, key: String, provider: Function0<*>) {
        kind = 21
        primary = registry
        secondary = key
        tertiary = provider
    }

    /**
     * Drawing role: the canvas, density, direction and size accessors read and write through the
     * scope's params.
     */
    constructor(scope: CanvasScope) {
        kind = 25
        tertiary = scope
        primary = SharedHandler(this, 27)
    }

    constructor(context: Context) {
        kind = 29
        primary = Any()
        tertiary = HashMap<Any?, Any?>()
        secondary = ContextBinding(this, context)
    }

    /**
     * Delegates with kind 16, so the intent's data, action and type land in primary, secondary and
     * tertiary. toString prints these slots as uri, action and mimetype.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 16)

    /**
     * Registers the listener at once for networks with internet capability. The listener holds
     * this instance, and shutdown is what unregisters it.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: LoaderCallbacks) {
        kind = 6
        primary = connectivityManager
        secondary = callbacks
        val listener = NetworkListener(this, 0)
        tertiary = listener
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            listener
        )
    }

    /**
     * Lookup role for getViewModel: the store, the factory, and extras that are copied for each
     * creation.
     */
    constructor(store: m0_2, factory: j0_2, extras: CreationData) {
        kind = 5
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Handler() binds to the Looper of the constructing thread, so construction needs a thread
     * that has a Looper. postDispatch posts to that thread's queue.
     */
    constructor(provider: z_2) {
        kind = 27
        primary = y_2(provider)
        secondary = Handler()
    }

    /**
     * The statement kept in secondary is the one runStatement binds and executes.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        WorkInsertAdapter(database, 7)
        secondary = WorkStatement(database, 12)
        tertiary = WorkStatement(database, 13)
    }

    /**
     * General form: the arguments go straight into primary, secondary and tertiary under the given
     * kind. The caller must match the layout that kind's methods expect.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Same as the general form except that the third slot's value comes first in the parameter
     * list.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int, swapped: Boolean) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * Kind 15: the class name becomes the header of toString's text. Both secondary and tertiary
     * start at the same head holder, and toString prints from the head's next holder onward.
     */
    constructor(className: String) {
        kind = 15
        val head = ValueHolder(5)
        secondary = head
        tertiary = head
        primary = className
    }

    /**
     * Builds two lists parallel to masks. Entry i of primary is the shape animation for mask i's
     * path, and entry i of secondary is that mask's opacity animation.
     */
    constructor(masks: List<*>) {
        kind = 20
        tertiary = masks
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val animations = primary as ArrayList<Any?>
            val path = (masks[i] as MaskSpec).path
            animations.add(ShapeAnimation(path.items as List<*>))
            val opacity = (masks[i] as MaskSpec).opacity
            (secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the lazy value in secondary must be read from
     * a single thread.
     */
    constructor(owner: NodeOwner) {
        kind = 8
        primary = owner
        secondary = lazy(LazyThreadSafetyMode.NONE, DeferredValue(this, 8))
        tertiary = NodeAdapter(owner)
    }

    /**
     * Stores refresh, prepend and append in the slots that snapshot, getState and setState use.
     */
    fun setAll(states: LoadStatuses) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    /**
     * Passes a StateUpdater, built from this instance and both status sets, to dispatchNewState as
     * the function that computes the next combined state.
     */
    fun update(sourceLoadStates: LoadStatuses, remoteLoadStates: LoadStatuses?) {
        dispatchNewState(StateUpdater(this, sourceLoadStates, remoteLoadStates, 5))
    }

    /**
     * Writes by ordinal: 0 goes to primary, 1 to secondary and 2 to tertiary, the same slots
     * getState reads. No lock is taken.
     */
    fun setState(type: LoadKind, state: LoadStatus) {
        when (type.ordinal) {
            0 -> primary = state
            1 -> secondary = state
            2 -> tertiary = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The main thread's value is kept directly; other threads use a copy-on-write map keyed by thread id.
    fun setForCurrentThread(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.ID) {
            tertiary = value
        } else {
            // Writers take the monitor, so two threads cannot each extend the same map and lose
            // one insert. Readers skip the monitor.
            synchronized(secondary as Any) {
                val map = (primary as AtomicReference<ThreadMap>).get()
                val index = map.find(id)
                // If this thread already has an entry, its value is overwritten in the current
                // map's values array and no new map is published.
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                (primary as AtomicReference<ThreadMap>).set(map.newWith(id, value))
            }
        }
    }

    /**
     * These drawing accessors keep no state of their own. Each forwards to the CanvasScope's
     * params, so a change is visible to anything else that uses that scope.
     */
    fun setCanvas(canvas: DrawSurface) {
        (tertiary as CanvasScope).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (tertiary as CanvasScope).params.density = density
    }

    /**
     * Unlike the other drawing accessors, the graphics layer is kept on this instance in
     * secondary; passing null clears it.
     */
    fun setGraphicsLayer(layer: GraphicsLayerRef?) {
        secondary = layer
    }

    fun setLayoutDirection(direction: Direction) {
        (tertiary as CanvasScope).params.direction = direction
    }

    fun setSize(size: Long) {
        (tertiary as CanvasScope).params.size = size
    }

    /**
     * Builds the statuses from the three slots in the order refresh, prepend, append, as setAll
     * stored them. It fails at the cast if any slot is null.
     */
    fun snapshot(): LoadStatuses {
        return LoadStatuses(primary as LoadStatus, secondary as LoadStatus, tertiary as LoadStatus)
    }

    /**
     * Must run on the main thread. Builds one ProcessingEdge per output config into a fresh map in
     * tertiary, sends one surface request for the source to the processor, and then links every
     * output to the source.
     */
    fun transform(input: ProcessingInput): OutputMap {
        ThreadChecks.checkMainThread()
        tertiary = OutputMap()
        val source = input.surface
        for (item in input.outputs) {
            val config = item as OutputConfig
            val outputs = tertiary as OutputMap
            val cropRect = config.cropRect
            // Starts from the source's transform and appends the mapping from the crop rectangle
            // to the output size, applying rotation and mirroring.
            val matrix = Matrix(source.transform)
            val cropRectF = RectF(cropRect)
            val size = config.size
            val sizeRect = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
            val rotation = config.rotation
            val mirroring = config.mirroring
            matrix.postConcat(Transforms.mapRect(cropRectF, sizeRect, rotation, mirroring))
            // The crop size, after rotateSize, must pass sizesMatch against the output size.
            // Otherwise checkArgument throws IllegalArgumentException before any request is
            // created.
            Checks.checkArgument(
                Transforms.sizesMatch(
                    Transforms.rotateSize(Size(cropRect.width(), cropRect.height()), rotation),
                    false,
                    size
                )
            )
            // The output settings copy the source's stream settings and change only the
            // resolution, which becomes the output size.
            val builder = source.streamSettings.toBuilder()
            builder.resolution = size
            val settings = builder.build()
            val bounds = Rect(0, 0, size.width, size.height)
            // Rotation and mirroring are stored relative to the source. For example, a source
            // rotation of 90 with an output rotation of 90 gives 0. Mirroring is set only when the
            // two flags differ.
            val relativeRotation = source.rotation - rotation
            val mirrored = source.mirroring != mirroring
            outputs.put(
                config,
                ProcessingEdge(config.targets, config.format, settings, matrix, false, bounds, relativeRotation, -1, mirrored)
            )
        }
        val result = tertiary as OutputMap
        // The request is created only after the map is complete, because the info listener, which
        // runs on the main thread, is given the finished map.
        val request = source.createSurfaceRequest(secondary as CameraHandle)
        request.setInfoListener(ExecutorProvider.mainThreadExecutor(), CallbackBridge(result, 8))
        try {
            val processor = primary as SurfaceProcessorHandle
            // A processor whose released flag is set declines the request instead of receiving it;
            // release sets that flag.
            if (processor.released.get()) {
                request.decline()
            } else {
                processor.execute(PairTask(28, processor, request), FailureConsumer(request, 1))
            }
        } catch (e: ProcessingException) {
            Logger.error("SurfaceProcessorNode", "Failed to send SurfaceRequest to SurfaceProcessor.", e)
        }
        // Each output is linked exactly once here, since linkOutput throws if an edge is linked
        // again. The invalidation listener receives this instance, the source and the entry.
        for (entry in (tertiary as OutputMap).entries) {
            linkOutput(source, entry)
            (entry.value as ProcessingEdge).addInvalidatedListener(EntryTask(this, source, entry, 4))
        }
        return tertiary as OutputMap
    }

    /**
     * Removes the key first, drops this provider from its list, and puts the list back only if
     * other providers remain. This way an empty list is never left under the key.
     */
    fun unregister() {
        val registry = primary as ValueRegistry
        val providers = registry.providers as MutableMap<String, MutableList<Any?>>
        val key = secondary as String
        val list = providers.remove(key)
        list?.remove(tertiary)
        if (list != null && !list.isEmpty()) {
            (registry.providers as MutableMap<String, MutableList<Any?>>).put(key, list)
        }
    }

    /**
     * Runs the job on Dispatchers.IO and returns its result, suspending the caller until the job
     * finishes.
     */
    suspend fun runForLook(look: LookEntity): Any? =
        withContext(Dispatchers.IO, LookUpdateJob(look, this, null) as suspend CoroutineScope.() -> Any?)

    /**
     * Runs block on the registry while holding the lock, then republishes all three statuses to
     * the flow under the same lock, so flow values follow registry changes in order. If block
     * throws, the lock is still released and the flow is not updated.
     */
    fun updateLocked(block: (LoadStatusRegistry) -> Any?): Any? {
        val registry = tertiary as LoadStatusRegistry
        val lock = primary as ReentrantLock
        return try {
            lock.lock()
            val result = block(registry)
            val flow = secondary as MutableStateFlow<LoadStatuses>
            val refresh = registry.get(LoadKind.REFRESH)
            val append = registry.get(LoadKind.APPEND)
            val prepend = registry.get(LoadKind.PREPEND)
            // The constructor order is refresh, prepend, append, the same order snapshot uses.
            flow.value = LoadStatuses(refresh, prepend, append)
            result
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns true as soon as any network reports internet capability. It returns false when there
     * are no networks or when none of them has that capability.
     */
    override fun isOnline(): Boolean {
        val manager = primary as ConnectivityManager
        for (network in manager.allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Links one output edge to the source on the main thread. The camera handle is passed only
     * when the source has a camera transform.
     */
    fun linkOutput(source: ProcessingEdge, entry: Map.Entry<*, *>) {
        val edge = entry.value as ProcessingEdge
        val resolution = source.streamSettings.resolution
        val config = entry.key as OutputConfig
        val format = config.format
        val cropRect = config.cropRect
        val rotation = config.rotation
        val mirroring = config.mirroring
        val camera = if (source.hasCameraTransform) secondary as CameraHandle else null
        ThreadChecks.checkMainThread()
        edge.checkNotClosed()
        // Linking the same edge a second time throws IllegalStateException. The flag is set before
        // the async work starts, so a repeated call fails immediately.
        Checks.checkState(!edge.consumerLinked, "Consumer can only be linked once.")
        edge.consumerLinked = true
        val surface = edge.providedSurface
        // When the provided surface's future completes, OutputSurfaceFactory builds the output on
        // the main thread. The result goes to a SharedHandler for this instance.
        val future = FutureUtils.transformAsync(
            surface.surfaceFuture(),
            OutputSurfaceFactory(edge, surface, format, resolution, cropRect, rotation, mirroring, camera),
            ExecutorProvider.mainThreadExecutor()
        )
        val callback = SharedHandler(this, 10)
        val executor = ExecutorProvider.mainThreadExecutor()
        future.addListener(CallbackRunner(0, future, callback), executor)
    }

    /**
     * Must not run on the main thread. Binds argument, or SQL NULL when it is null, to parameter 1
     * and executes the statement inside a transaction.
     */
    fun runStatement(argument: String?) {
        val database = primary as WorkDatabase_Impl
        database.assertNotMainThread()
        val statement = secondary as WorkStatement
        val bound = statement.acquire()
        if (argument == null) {
            bound.bindNull(1)
        } else {
            bound.bindString(1, argument)
        }
        database.beginTransaction()
        try {
            bound.execute()
            // Reached only if execute did not throw; without this call, endTransaction rolls the
            // work back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // The statement is released even after a failure, so a later acquire can reuse it.
            statement.release(bound)
        }
    }

    // Retries until the flow accepts the new state, then notifies listeners.
    fun dispatchNewState(computeNewState: (CombinedStatuses?) -> CombinedStatuses?) {
        do {
            val flow = secondary as MutableStateFlow<CombinedStatuses?>
            val current = flow.value
            // The function may run several times if another thread changes the flow between the
            // read and compareAndSet, so it must tolerate repeated calls.
            val newState = computeNewState(current)
            // If the state is unchanged, nothing is written and no listener is called.
            if (current == newState) {
                return
            }
        } while (!flow.compareAndSet(current, newState).also { if (it) notifyListeners(newState) })
    }

    /**
     * Calls each listener with the new state and never sends a null state. The copy-on-write
     * iterator sees the list as it was when the loop began.
     */
    private fun notifyListeners(newState: CombinedStatuses?) {
        if (newState != null) {
            for (listener in primary as CopyOnWriteArrayList<(CombinedStatuses) -> Unit>) {
                listener(newState)
            }
        }
    }

    /**
     * Reads the slot that setState wrote for that ordinal; it throws at the cast if the slot is
     * null.
     */
    fun getState(loadType: LoadKind): LoadStatus {
        return when (loadType.ordinal) {
            0 -> primary as LoadStatus
            1 -> secondary as LoadStatus
            2 -> tertiary as LoadStatus
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The main thread reads tertiary. Other threads read the current map without locking and get
     * null if no value was ever set for their id.
     */
    fun getForCurrentThread(): Any? {
        val id = Thread.currentThread().id
        return if (id == MainThread.ID) {
            tertiary
        } else {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(id)
            if (index >= 0) map.values[index] else null
        }
    }

    fun getCanvas(): DrawSurface {
        return (tertiary as CanvasScope).params.canvas
    }

    fun getDensity(): ScreenDensity {
        return (tertiary as CanvasScope).params.density
    }

    fun getGraphicsLayer(): GraphicsLayerRef? {
        return secondary as GraphicsLayerRef?
    }

    /**
     * For kind 2, cancellation completes the completer exceptionally with a RequestCancelledError
     * named after tertiary, and any other failure completes it with null. For other kinds, the
     * active future is cleared and queued captures are issued.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            2 -> {
                val cancelled = t is CancellationException
                val completer = secondary as CallbackToFutureAdapter.Completer<Any?>
                if (cancelled) {
                    // checkState throws if setException returns false.
                    Checks.checkState(
                        completer.setException(RequestCancelledError((tertiary as String) + " cancelled.", t)),
                        null
                    )
                } else {
                    completer.set(null)
                }
            }
            else -> {
                (tertiary as PendingState).activeFuture = null
                // Captures queued while the future was active are issued in list order, and then
                // the list is cleared.
                val pending = primary as ArrayList<PendingCapture>
                if (!pending.isEmpty()) {
                    for (capture in pending) {
                        (secondary as RequestProcessor).issue(capture)
                    }
                    pending.clear()
                }
            }
        }
    }

    /**
     * Kind 2 forwards the pending result in primary to the completer. Other kinds only clear the
     * active future.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> FutureUtils.propagate(primary as PendingResult, secondary as CallbackToFutureAdapter.Completer<Any?>)
            else -> (tertiary as PendingState).activeFuture = null
        }
    }

    /**
     * Adds a cancellation listener that runs CancelTask through the direct executor, and stores
     * the completer in the scheduled task. The returned text tags the future with the callable's
     * toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        completer.addCancellationListener(CancelTask(this, 1), ExecutorProvider.directExecutor())
        (tertiary as ScheduledTask).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    fun getLayoutDirection(): Direction {
        return (tertiary as CanvasScope).params.direction
    }

    /**
     * Runs the key job on Dispatchers.IO and returns its result.
     */
    suspend fun runForKey(key: String): Any? =
        withContext(Dispatchers.IO, KeyJob(key, this, null) as suspend CoroutineScope.() -> Any?)

    /**
     * Runs the id job on Dispatchers.IO and returns its result.
     */
    suspend fun runForId(id: Long): Any? =
        withContext(Dispatchers.IO, IdJob(id, this, null) as suspend CoroutineScope.() -> Any?)

    /**
     * Unregisters the listener that the kind 6 constructor registered.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as NetworkListener)
    }

    fun getSize(): Long {
        return (tertiary as CanvasScope).params.size
    }

    /**
     * Kinds 15 and 16 build their own text; every other kind uses the default object text.
     */
    override fun toString(): String = when (kind) {
        15 -> {
            val builder = StringBuilder(32)
            builder.append(primary as String)
            builder.append('{')
            // Starts after the head holder and follows next links until null, writing ", " between
            // values.
            var holder = (secondary as ValueHolder).next as ValueHolder?
            var separator = ""
            while (holder != null) {
                val value = holder.value
                builder.append(separator)
                if (value != null && value.javaClass.isArray) {
                    // Each array is wrapped so that deepToString can handle primitive and nested
                    // arrays, and then the outer brackets are cut. For example, an IntArray of 1
                    // and 2 gives "[[1, 2]]", which is written as "[1, 2]".
                    val text = Arrays.deepToString(arrayOf(value))
                    builder.append(text, 1, text.length - 1)
                } else {
                    builder.append(value)
                }
                holder = holder.next as ValueHolder?
                separator = ", "
            }
            builder.append('}').toString()
        }
        16 -> {
            // Null fields are left out. With only an action of "VIEW", the text is
            // "NavDeepLinkRequest{ action=VIEW }".
            val builder = StringBuilder("NavDeepLinkRequest{")
            val uri = primary as Uri?
            if (uri != null) {
                builder.append(" uri=")
                builder.append(uri.toString())
            }
            val action = secondary as String?
            if (action != null) {
                builder.append(" action=")
                builder.append(action)
            }
            val mimeType = tertiary as String?
            if (mimeType != null) {
                builder.append(" mimetype=")
                builder.append(mimeType)
            }
            builder.append(" }").toString()
        }
        else -> super.toString()
    }

    /**
     * Reuses the instance stored under key when it already has modelClass's type. Otherwise it
     * creates a new instance with extras that add the key, stores it and returns it.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): h0_2 {
        val store = primary as m0_2
        val map = store.a
        val viewModel = map.get(key) as h0_2?
        val factory = secondary as j0_2
        // A missing instance, or one of another type, is treated as absent and replaced.
        if (modelClass.isInstance(viewModel)) {
            // Only factories of type l0_2 get d called on a reused instance.
            if (factory is l0_2) {
                factory.d(viewModel!!)
            }
            return viewModel as h0_2
        }
        val extras = MutableCreationData(tertiary as CreationData)
        extras.set(ModelKeys.MODEL_KEY, key)
        // Tries b, then c, then a, moving to the next only when AbstractMethodError shows the
        // factory lacks the earlier method.
        val created: h0_2 = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        // The replaced instance, if any, has b called only after the new one is stored.
        val previous = map.put(key, created) as h0_2?
        previous?.b()
        return created
    }

    /**
     * Returns false only when this link's state still holds the identical value captured at
     * construction and no later link is stale. For example, in a chain A→B where only B's value
     * changed, B is stale, so A also reports true.
     */
    fun isStale(): Boolean {
        if ((primary as ResolvedState).value === tertiary) {
            val next = secondary as LibraryViewModelHelper?
            if (next == null || !next.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Calls run on the runnable left from the previous call before replacing it, so the earlier
     * event is delivered before the new one. The new runnable goes to the front of the handler's
     * queue.
     */
    fun postDispatch(event: n_2) {
        val previous = tertiary as androidx.fragment.app.i_2?
        previous?.run()
        val runnable = androidx.fragment.app.i_2(primary as y_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * getAndSet ensures the processor's SingleTask runs only on the first release. The task for
     * this instance is posted to the main thread on every call.
     */
    fun release() {
        val processor = primary as SurfaceProcessorHandle
        if (!processor.released.getAndSet(true)) {
            processor.execute(SingleTask(processor, 18), ErrorHandler(19))
        }
        ExecutorProvider.mainThreadExecutor().execute(SingleTask(this, 22))
    }

    // Returns a cached result when present, otherwise runs the block and caches what it produced.
    suspend fun runCached(font: FontSpec, loader: ServiceContext, block: suspend () -> Any?): Any? {
        val cacheKey = FontCacheKey(font)
        // Locks the SizedCache shared with storeResult. The LruStore holds non-null results and
        // the ArrayStore records nulls, so a cached null also returns without running block.
        synchronized(tertiary as SizedCache) {
            val cached = (primary as LruStore).get(cacheKey) as CachedFont?
                ?: (secondary as ArrayStore).get(cacheKey) as CachedFont?
            if (cached != null) {
                return cached.value
            }
        }
        // block runs outside the lock, so a suspending load does not hold up other cache users.
        // Two callers that miss the same key may both run it, and the later write wins.
        val result = block()
        synchronized(tertiary as SizedCache) {
            if (result == null) {
                (secondary as ArrayStore).put(cacheKey, CachedFont(null))
            } else {
                (primary as LruStore).put(cacheKey, CachedFont(result))
            }
        }
        return result
    }

    /**
     * Builds a new ServiceClient on each call from both providers' current values and the context
     * held by tertiary's source.
     */
    override fun get(): Any? {
        val config = (primary as ValueProvider).get()
        val options = (secondary as ValueProvider).get() as ServiceOptions
        val context = ((tertiary as ContextHolder).source as ServiceContext).context
        return ServiceClient(config as ServiceConfig, options, context)
    }

    companion object {

        /**
         * Merges source and remote statuses for each load kind through computeHelperState. Each
         * kind starts from its previous value, or from incomplete idle when there is no previous
         * state, and every kind is judged against the source's refresh status.
         */
        @JvmStatic
        fun combineStates(
            helper: LibraryViewModelHelper,
            previous: CombinedStatuses?,
            source: LoadStatuses,
            remote: LoadStatuses?
        ): CombinedStatuses {
            val refresh = computeHelperState(
                previous?.refresh ?: IdleStatus.INCOMPLETE,
                source.refresh,
                source.refresh,
                remote?.refresh
            )
            val prepend = computeHelperState(
                previous?.prepend ?: IdleStatus.INCOMPLETE,
                source.refresh,
                source.prepend,
                remote?.prepend
            )
            val append = computeHelperState(
                previous?.append ?: IdleStatus.INCOMPLETE,
                source.refresh,
                source.append,
                remote?.append
            )
            return CombinedStatuses(refresh, prepend, append, source, remote)
        }

        @JvmStatic
        fun onConnectivityChange(helper: LibraryViewModelHelper, network: Network, isOnline: Boolean) {
            val manager = helper.primary as ConnectivityManager
            var anyOnline = false
            for (candidate in manager.allNetworks) {
                val online = if (candidate == network) {
                    isOnline
                } else {
                    val capabilities = manager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val callbacks = helper.secondary as LoaderCallbacks
            synchronized(callbacks) {
                if (callbacks.loaderRef.get() != null) {
                    callbacks.online = anyOnline
                } else {
                    callbacks.shutdown()
                }
            }
        }

        /**
         * Without a remote status, the source status is returned. Otherwise the remote status wins
         * unless the previous status was loading and neither both-idle nor a remote failure ends
         * it. For example, previous loading, source refresh loading and remote idle keeps loading,
         * while a remote failure replaces it.
         */
        @JvmStatic
        fun computeHelperState(
            previousState: LoadStatus,
            sourceRefreshState: LoadStatus,
            sourceState: LoadStatus,
            remoteState: LoadStatus?
        ): LoadStatus {
            if (remoteState == null) {
                return sourceState
            }
            return if (previousState !is LoadingStatus ||
                (sourceRefreshState is IdleStatus && remoteState is IdleStatus) ||
                remoteState is FailedStatus
            ) remoteState else previousState
        }

        /**
         * Applies the same write rules as the second half of runCached to results obtained
         * elsewhere: null goes to the ArrayStore, and anything else goes to the LruStore.
         */
        @JvmStatic
        fun storeResult(helper: LibraryViewModelHelper, font: FontSpec, loader: ServiceContext, value: Any?) {
            val cacheKey = FontCacheKey(font)
            synchronized(helper.tertiary as SizedCache) {
                if (value == null) {
                    (helper.secondary as ArrayStore).put(cacheKey, CachedFont(null))
                } else {
                    (helper.primary as LruStore).put(cacheKey, CachedFont(value))
                }
            }
        }
    }
}
