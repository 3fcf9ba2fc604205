/*
 * Adapts one object to many single-method callback interfaces so the same class can serve as a
 * camera frame analyzer, a future resolver, a rotation listener, a download callback and several
 * Firebase task continuations. Each instance pairs a `target` with an integer `kind`, and methods
 * that handle more than one role switch on `kind` before casting `target` to the type that branch
 * needs. Other methods ignore `kind` and cast `target` directly, so the caller must build each
 * instance with the target that matches the interface it is registered under. A mismatched pair
 * fails at the cast when the callback fires, not at construction.
 */
package app.dispatch2

import actions.PurchaseAction
import app.events.CancelEvent
import analytics.FailureEvent
import kotlinx.coroutines.flow.MutableStateFlow
import flows.updateValue
import async.AsyncTransform
import async.FuturePropagation
import async.IndexedTask
import billing.BillingCall
import app.billing2.BillingEvents
import com.android.billingclient.api.BillingResult as BillingOutcome
import billing.BillingResults
import billing.BillingTimeout
import billing.PurchaseRecord
import callbacks.CompositeCallback
import capture.CaptureTask
import androidx.compose.runtime.State as ValueState
import coroutines.Launcher
import download.FileDownloadCallback
import download.FileDownloadTask
import events.ValueListener
import executors.CameraExecutors
import features.FeatureCheckCallback
import fetch.FetchRequest
import fetch.FetchState
import futures.PendingResult
import handlers.ManagerCallback
import imagereader.FrameAnalyzer
import imagereader.FrameSource
import instrument.ErrorReport
import loader.FetchJob
import logging.AppLog
import mapping.BillingErrors
import model.ModelFiles
import model.ModelTask
import model.ModelTensor
import model.ModelWeights
import params.TokenParams
import preview.PreviewStateHolder
import preview.PreviewViewHost
import preview.TexturePreview
import purchases.BillingManager
import purchases.ReconnectJob
import safety.FaultGuard
import snapshot.SnapshotObservers
import storage.FileStore
import surface.OutputConfig
import surface.SettableFuture
import surface.SurfaceOutput
import surface.SurfaceOutputImpl
import tasks.TaskRunnable
import text.StringBuilders
import transport.PayloadTransformer
import android.os.SystemClock
import android.text.TextUtils
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.zentenix.fashion.core.billing.impl.analytic.FailedBillingException
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.Charsets

class LibraryDispatchAdapter(val target: Any, val kind: Int) :
    FrameAnalyzer,
    CallbackToFutureAdapter.Resolver<Any?>,
    ValueListener,
    RotationListener,
    AsyncTransform,
    FileDownloadCallback,
    FeatureCheckCallback,
    androidx.lifecycle.I_2,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    PayloadTransformer {

  /**
   * Pairs the function with kind 9, which no `when` in this class names explicitly.
   */
  constructor(function: Function2<*, *, *>) : this(function, 9)

  override fun analyze(imageProxy: FrameSource) {
    when (kind) {
      0 -> {
        val analyzer = target as ImageCollector
        // The count is raised under the collector's own lock so concurrent analyze calls cannot
        // lose increments, while processImage runs outside the lock.
        synchronized(analyzer.lock) {
          analyzer.receivedCount++
        }
        analyzer.processImage(imageProxy)
      }
      else -> {
        val analyzer = target as CaptureTask
        try {
          // A null image and an IllegalStateException from acquiring both end in onFailure, so the
          // capture task always hears back once per frame; only the exception case carries a
          // cause.
          val image = imageProxy.acquireLatestImage()
          if (image != null) {
            analyzer.onImage(image)
          } else {
            analyzer.onFailure(
                androidx.camera.core.ImageCaptureException(
                    "Failed to acquire latest image",
                    null,
                )
            )
          }
        } catch (e: IllegalStateException) {
          analyzer.onFailure(
              androidx.camera.core.ImageCaptureException("Failed to acquire latest image", e)
          )
        }
      }
    }
  }

  /**
   * The model argument is ignored; kind 11 hands back a future already held by the target, any
   * other kind asks the preview for a future of its next frame.
   */
  override fun apply(model: Any?): PendingResult {
    return when (kind) {
      11 -> {
        (target as FutureHolder).future
      }
      else -> {
        ((target as PreviewViewHost).implementation.waitForNextFrame())
      }
    }
  }

  override fun updateRotation(rotation: RotationUpdate) {
    for (entry in (target as Map<*, *>).entries) {
      // The output's rotation is the incoming degrees minus its configured rotation, negated when
      // mirrored; for example 0 against a configured 90 gives -90, which normalizes to 270, or 90
      // when mirrored.
      var realRotation = rotation.degrees - (entry.key as OutputConfig).rotationDegrees
      if ((entry.key as OutputConfig).mirrored) {
        realRotation = -realRotation
      }
      // Normalize into the range [0, 360).
      val mod360 = (realRotation % 360 + 360) % 360
      (entry.value as SurfaceOutput).updateTransform(mod360, -1)
    }
  }

  override fun transform(outcome: Any?): Any? {
    return EventGDTLogger.a(target as EventGDTLogger, outcome as SessionEvent)
  }

  /**
   * Builds a fresh list and swaps it in under the shared lock instead of editing the current list
   * in place, so the old list object is left as it was; if `target` is not registered the copy is
   * identical.
   */
  fun removeListener() {
    synchronized(SnapshotObservers.lock) {
      val observers = SnapshotObservers.applyObservers
      val remaining = ArrayList<Any?>(observers.size)
      // Only the first matching registration is removed.
      var removed = false
      for (observer in observers) {
        var keep = true
        // Matching uses equals, so an observer equal to `target` but not the same instance is also
        // removed.
        if (!removed && observer == target) {
          removed = true
          keep = false
        }
        if (keep) {
          remaining.add(observer)
        }
      }
      SnapshotObservers.applyObservers = remaining
    }
  }

  override fun onValue(value: Any?) {
    ((target as PreviewStateHolder)).update(value)
  }

  /**
   * `target` is the raw report text; nothing happens when result is false, and a report is written
   * only if it parses with both an error message and a timestamp, with any exception from parsing
   * or writing swallowed.
   */
  override fun logIfEnabled(result: Boolean) {
    val message = target as String
    if (result) {
      try {
        val report = ErrorReport(message)
        if (report.errorMessage != null && report.timestamp != null) {
          FileStore.write(report.fileName, report.toString())
        }
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Kind 14 pushes the result into the fetch state's flow; any other kind treats the State's
   * current value as a one-argument function and calls it with the result.
   */
  override fun c(result: Any?) {
    when (kind) {
      14 -> {
        val resolver = target as FetchState
        (resolver.state as MutableStateFlow<Any?>).updateValue(result)
      }
      else -> {
        ((target as ValueState<*>).value as (Any?) -> Any?).invoke(result)
      }
    }
  }

  /**
   * Runs three stages in turn: parse the downloaded weights file, rename tensor keys, wrap them in
   * ModelWeights, then fetch or reuse a rule file for each waiting task. A null from any stage
   * stops the chain, and in that case no task's callback is invoked.
   */
  override fun onComplete(file: File) {
    @Suppress("UNCHECKED_CAST")
    val slaves = target as ArrayList<ModelTask>
    // File layout: 4-byte little-endian header length, a JSON header of tensor shapes,
    // then the little-endian float data of each tensor in sorted key order.
    val weights: HashMap<String, ModelTensor>? = run parse@{
      // When FaultGuard has disabled ModelFiles, parsing is skipped and the tasks are left without
      // a callback.
      if (FaultGuard.isDisabled(ModelFiles::class.java)) {
        return@parse null
      }
      // The inner catch silently swallows ordinary exceptions such as malformed JSON; only
      // non-Exception throwables reach the outer catch and get reported to FaultGuard.
      try {
        try {
          val stream: InputStream = FileInputStream(file)
          // available() is taken as the whole file length, and the entire file is read into memory
          // before any parsing.
          val available = stream.available()
          val dataStream = DataInputStream(stream)
          val bytes = ByteArray(available)
          dataStream.readFully(bytes)
          dataStream.close()
          // Files shorter than the 4-byte header, or whose declared JSON length runs past the end,
          // fall through to the null result.
          if (available >= 4) {
            val header = ByteBuffer.wrap(bytes, 0, 4)
            header.order(ByteOrder.LITTLE_ENDIAN)
            val jsonLength = header.int
            // Tensor data starts right after the header and JSON; a JSON length of 100 puts the
            // first tensor at byte 104.
            var offset = jsonLength + 4
            if (available >= offset) {
              val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
              val names = json.names()
              val count = names.length()
              val keys = arrayOfNulls<String>(count)
              for (i in 0 until count) {
                keys[i] = names.getString(i)
              }
              // Sorting makes the read order match the order the float blocks were laid out in; a
              // single key needs no sort.
              if (count > 1) {
                Arrays.sort(keys)
              }
              val result = HashMap<String, ModelTensor>()
              for (key in keys) {
                if (key == null) {
                  continue
                }
                val shapeArray = json.getJSONArray(key)
                val dimensions = shapeArray.length()
                val shape = IntArray(dimensions)
                // The float count is the product of the dimensions, so shape [2, 3] gives 6 floats
                // and 24 bytes.
                var size = 1
                for (i in 0 until dimensions) {
                  shape[i] = shapeArray.getInt(i)
                  size *= shape[i]
                }
                val byteCount = size * 4
                val end = offset + byteCount
                // A tensor that would run past the end discards the whole result, not just that
                // tensor.
                if (end > available) {
                  return@parse null
                }
                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val tensor = ModelTensor(shape)
                buffer.asFloatBuffer().get(tensor.data, 0, size)
                result[key] = tensor
                offset = end
              }
              return@parse result
            }
          }
        } catch (e: Exception) {
        }
      } catch (e: Throwable) {
        FaultGuard.report(e, ModelFiles::class.java)
      }
      null
    }
    // Keys found in the mapping are replaced and others kept; a key mapped to null aborts the
    // whole remap, and two keys renamed to the same name leave only one of them.
    val remapped: HashMap<String, ModelTensor>? = run remap@{
      if (weights == null) {
        return@remap null
      }
      val renamed = HashMap<String, ModelTensor>()
      // If ModelWeights is disabled or reading its key mapping throws, every tensor keeps its
      // original name.
      val mapping: Map<String, String>? =
          if (!FaultGuard.isDisabled(ModelWeights::class.java)) {
            try {
              ModelWeights.keyRemapping
            } catch (e: Throwable) {
              FaultGuard.report(e, ModelWeights::class.java)
              null
            }
          } else {
            null
          }
      for (entry in weights.entries) {
        var key: String? = entry.key
        if (mapping != null && mapping.containsKey(entry.key)) {
          key = mapping[entry.key]
          if (key == null) {
            return@remap null
          }
        }
        renamed[key] = entry.value
      }
      renamed
    }
    val modelWeights: ModelWeights? =
        if (remapped != null) {
          try {
            // A constructor failure is treated like a parse failure and leaves the tasks without a
            // callback.
            ModelWeights(remapped)
          } catch (e: Exception) {
            null
          }
        } else {
          null
        }
    if (modelWeights != null) {
      for (task in slaves) {
        // The rule file name combines the task's useCase and versionId, so each version keeps its
        // own cached file in the model directory.
        val fileName =
            StringBuilders.appendAndBuild(
                StringBuilder().append(task.useCase).append('_'), task.versionId, "_rule")
        val callback = CompositeCallback(12, task, modelWeights)
        val ruleFile = File(ModelFiles.directory(), fileName)
        val ruleUri = task.ruleUri
        // A download starts only when the task has a URI and no local copy exists, and the
        // callback then fires from the download; otherwise the callback gets the local path
        // directly, even when there is no URI and the file does not exist.
        if (ruleUri != null && !ruleFile.exists()) {
          FileDownloadTask(ruleUri, ruleFile, callback).execute()
          continue
        }
        callback.onComplete(ruleFile)
      }
    }
  }

  @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
  override fun then(task: Task<Any?>): Any? {
    // Kinds 22 to 25 each forward the finished task to a different Crashlytics helper along with
    // the typed target; any other kind forwards to the remote config helper with the target as a
    // Task.
    return when (kind) {
      22 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
      23 -> Utils.a(target as CountDownLatch, task)
      24 -> CrashlyticsWorker.d(target as Runnable, task)
      25 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
      else -> FirebaseRemoteConfig.d(target as Task<*>, task)
    }
  }

  /**
   * Kind 20 gives the provider to the native component proxy; any other kind treats `target` as a
   * remote config listener.
   */
  override fun handle(deferred: Provider<Any?>) {
    when (kind) {
      20 -> {
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, deferred)
      }
      else -> {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, deferred)
      }
    }
  }

  /**
   * Each branch either stores the completer on the target for later completion or hands it to work
   * queued on an executor, and the returned string only labels the resulting future; kind 2 stamps
   * the label with uptime milliseconds so repeated fetches of the same request can be told apart.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    return when (kind) {
      2 -> {
        val request = target as FetchRequest
        CameraExecutors.ioExecutor().execute(TaggedRunnable(15, request, completer))
        request.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
      }
      4 -> {
        val executor = CameraExecutors.directExecutor()
        val future = target as PendingResult
        // The future's outcome is passed to the completer on a direct executor, so it completes on
        // whichever thread finishes the source future.
        FuturePropagation.propagate(false, future, completer, executor)
        "nonCancellationPropagating[" + future + "]"
      }
      6 -> {
        val settableFuture = target as SettableFuture
        settableFuture.completer = completer
        "SettableFuture hashCode: " + settableFuture.hashCode()
      }
      7 -> {
        (target as SurfaceOutputImpl).closeCompleter = completer
        "SurfaceOutputImpl close future complete"
      }
      13 -> {
        val fetchJob = target as FetchJob
        fetchJob.loader.executor.execute(TaskRunnable(15, fetchJob, completer))
        "fetchData"
      }
      else -> {
        (target as TexturePreview).nextFrameCompleter.set(completer)
        "textureViewImpl_waitForNextFrame"
      }
    }
  }

  /**
   * Kind 19 continues with the App Check token, any other kind with the fetched config container;
   * the returned task is cast unchecked to Task<Any?>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun then(result: Any?): Task<Any?> {
    return when (kind) {
      19 -> DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, result as AppCheckToken)
      else -> ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer)
    } as Task<Any?>
  }
}
