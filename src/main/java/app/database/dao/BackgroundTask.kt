package app.database.dao

import app.dispatch.StringFormat
import app.looks.LookDatabase
import app.database.DatabaseHolder
import app.cache.dao.StyleDaos
import app.cache.dao.LookDaos
import app.profile2.ProfileDao
import app.database.dao2.DaoRegistry
import app.billing2.BillingConnectionState
import app.billing2.BillingEvents
import app.billing2.BillingResponses
import app.storage.AsyncLoader
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.os.OperationCanceledException
import com.google.android.gms.internal.play_billing.zzab
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzgk
import data.db.TotalLookCountDao
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/**
 * Runs one background job selected by kind. owner is cast to the type that kind expects: a DAO
 * holder, billing state, loader, Runnable or a weak view reference.
 */
class BackgroundTask(val owner: Any, val kind: Int) : Callable<Any?> {

    /**
     * The view is held weakly so a queued task does not keep it alive. This constructor always
     * selects kind 7.
     */
    constructor(rootView: View) : this(WeakReference(rootView), 7)

    override fun call(): Any? {
        when (kind) {
            // These statements take no bound arguments. The statement is released in the outer
            // finally even if the transaction fails.
            0 -> {
                val dao = (owner as TagDatabase).lookDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            1 -> {
                val dao = (owner as LookDatabase).outfitDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            2 -> {
                val dao = (owner as DatabaseHolder).photoDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            3 -> {
                val dao = (owner as TotalLookCountDao).firstQueries
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            4 -> {
                val client = owner as BillingConnectionState
                // The disconnected check holds the lock only for the check itself, not during
                // probing.
                synchronized(client.lock) {
                    if (client.disconnected) return null
                }
                var extras: Bundle? = null
                val accountId: String? = null
                if (!TextUtils.isEmpty(accountId)) {
                    extras = Bundle()
                    extras.putString("accountName", accountId)
                }
                // result is assigned before the probing calls. If an exception occurs before the
                // first call, it keeps the non-zero value 3 and the failure path runs.
                var result = 3
                var errorCode = 42
                var debugMsg: String? = null
                try {
                    val pkg = client.billing.context.getPackageName()
                    // Find the highest API level that supports subscriptions, then the one for in-app items.
                    var subsLevel = 22
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0
                            break
                        }
                        result = if (extras == null)
                            client.billing.service.zzy(subsLevel, pkg, "subs")
                        else
                            client.billing.service.zzc(subsLevel, pkg, "subs", extras)
                        if (result == 0) {
                            zzb.zzj("BillingClient", "highestLevelSupportedForSubs: $subsLevel")
                            break
                        }
                        subsLevel--
                    }
                    client.billing.subscriptionsSupported = subsLevel >= 3
                    if (subsLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.")
                        errorCode = 9
                    } else {
                        errorCode = 1
                    }
                    // inAppApiLevel is set only when a level answers 0. If none does, it keeps
                    // whatever value it held before.
                    for (v in 22 downTo 3) {
                        result = if (extras == null)
                            client.billing.service.zzy(v, pkg, "inapp")
                        else
                            client.billing.service.zzc(v, pkg, "inapp", extras)
                        if (result == 0) {
                            client.billing.inAppApiLevel = v
                            zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: $v")
                            break
                        }
                    }
                    // These flags all derive from one level. Example: an in-app level of 17 makes
                    // the 17, 16, 15, 14, 9 and 6 flags true and the 19, 20 and 21 flags false.
                    client.billing.supportsApi21 = client.billing.inAppApiLevel >= 21
                    client.billing.supportsApi20 = client.billing.inAppApiLevel >= 20
                    client.billing.supportsApi19 = client.billing.inAppApiLevel >= 19
                    client.billing.supportsApi17 = client.billing.inAppApiLevel >= 17
                    client.billing.supportsApi16 = client.billing.inAppApiLevel >= 16
                    client.billing.supportsApi15 = client.billing.inAppApiLevel >= 15
                    client.billing.supportsApi14 = client.billing.inAppApiLevel >= 14
                    client.billing.supportsApi9 = client.billing.inAppApiLevel >= 9
                    client.billing.supportsApi6 = client.billing.inAppApiLevel >= 6
                    if (client.billing.inAppApiLevel < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.")
                        errorCode = 36
                    }
                    // result here is the last in-app probe, so the connection state depends on
                    // in-app support, not on the subscription probe.
                    if (result == 0) {
                        client.billing.connectionState = 2
                        if (client.billing.setupListener != null) {
                            client.billing.setupListener.onConnected(client.billing.supportsApi21)
                        }
                    } else {
                        // On failure the service is dropped, so later calls cannot use a
                        // connection that failed setup.
                        client.billing.connectionState = 0
                        client.billing.service = null
                    }
                    debugMsg = null
                } catch (e: Exception) {
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e)
                    errorCode = when (e) {
                        is DeadObjectException -> 101
                        is RemoteException -> 100
                        is SecurityException -> 102
                        else -> 42
                    }
                    // Only exceptions outside the three mapped types get a debug message. It is
                    // cut to 70 characters, so a 100-character message keeps its first 70.
                    if (errorCode == 42) {
                        val message = StringFormat.concat(e.javaClass.simpleName, ": ", zzab.zzb(e.message))
                        debugMsg = if (message.length > 70) message.substring(0, 70) else message
                    } else {
                        debugMsg = null
                    }
                    client.billing.connectionState = 0
                    client.billing.service = null
                }
                if (result == 0) {
                    client.billing.logSuccess(BillingEvents.successEvent(6))
                    client.notifySetupFinished(BillingResponses.ok)
                } else {
                    val billing = client.billing
                    val failure = BillingResponses.serviceUnavailable
                    val defaultFlags = BillingEvents.defaultFlags
                    // If building the payload throws, payload is null and logFailure is still
                    // called with it.
                    var payload: zzga?
                    try {
                        val details = zzgk.zzy()
                        details.zzn(failure.responseCode)
                        details.zzm(failure.debugMessage)
                        details.zzo(errorCode)
                        if (debugMsg != null) {
                            details.zzl(debugMsg)
                        }
                        val builder = zzga.zzy()
                        builder.zzl(details)
                        builder.zzn(6)
                        payload = builder.zzf() as zzga
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                        payload = null
                    }
                    billing.logFailure(payload)
                    client.notifySetupFinished(BillingResponses.serviceUnavailable)
                }
                return null
            }
            5 -> {
                val loader = owner as AsyncLoader
                // The invoked flag is set before any work, so it is already true even if loading
                // throws.
                loader.taskInvoked.set(true)
                var result: Any? = null
                try {
                    // 10 is THREAD_PRIORITY_BACKGROUND, so loading does not compete with the UI
                    // thread.
                    android.os.Process.setThreadPriority(10)
                    try {
                        result = loader.taskLoader.onLoadInBackground()
                    } catch (e: OperationCanceledException) {
                        // Cancellation is swallowed only when the loader was cancelled. result
                        // then stays null and null is posted.
                        if (!loader.cancelled.get()) {
                            throw e
                        }
                    }
                    Binder.flushPendingCommands()
                } catch (t: Throwable) {
                    // Any other failure marks the loader cancelled and is rethrown. postResult
                    // still runs on every path, with null when loading did not finish.
                    loader.cancelled.set(true)
                    throw t
                } finally {
                    loader.postResult(result)
                }
                return result
            }
            6 -> {
                (owner as Runnable).run()
                return null
            }
            7 -> {
                // If the view has been collected, the task returns an empty string.
                val ref = (owner as WeakReference<*>).get() as View?
                var encoded = ""
                ref?.let {
                    // createBitmap rejects a zero width or height, so an unlaid-out view also
                    // yields an empty string.
                    if (it.width == 0 || it.height == 0) return@let
                    // RGB_565 uses two bytes per pixel and has no alpha. Example: a 1080×1920 view
                    // needs about 4 MB.
                    val bmp = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bmp)
                    it.draw(canvas)
                    val baos = ByteArrayOutputStream()
                    // JPEG quality 10 keeps the encoded image small at the cost of detail.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    // Flag 2 is NO_WRAP, so the output has no line breaks.
                    encoded = Base64.encodeToString(baos.toByteArray(), 2)
                }
                return encoded
            }
            8 -> {
                val dao = (owner as DaoRegistry).mappingDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            9 -> {
                val dao = (owner as StyleDaos).sharedStatement
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            10 -> {
                val dao = (owner as LookDaos).sharedStatement
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            else -> {
                // Kind 11 and any higher kind land here and run the insertAdapter statement.
                val dao = owner as ProfileDao
                val db = dao.db
                val stmt = dao.sharedStatement.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.sharedStatement.release(stmt)
                }
            }
        }
        return Unit
    }
}
