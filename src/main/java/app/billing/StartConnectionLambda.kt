package app.billing

import android.content.ComponentName
import android.content.Intent
import com.google.android.gms.internal.play_billing.zzb
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import app.billing2.BillingConnectionState
import app.billing2.BillingEvents
import app.billing2.BillingResponses
import app.billing.query.BillingResumeListener

internal class StartConnectionLambda(private val client: BillingClientWrapper) : suspend () -> Unit {
    override suspend fun invoke() {
        val logger = Logger.tree
        logger.debug("startConnection()")
        val billingClient = client.billingClient
        // Stays suspended until the listener reports setup finished; a successful bind returns
        // without resuming, leaving that to the listener held by the service connection.
        suspendCancellableCoroutine<Unit> { continuation ->
            logger.debug("tryToConnect()")
            if (billingClient.isReady()) {
                // Resumes only while the continuation is still active.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                } else {
                    logger.warn("safeResumeWithException(): call resumed, value - " + Unit)
                }
            }

            val listener = BillingResumeListener(continuation)
            if (billingClient.isReady()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.logSuccess(BillingEvents.success(6))
                listener.onBillingSetupFinished(BillingResponses.ok)
            } else if (billingClient.connectionState == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                val result = BillingResponses.alreadyConnecting
                billingClient.logFailure(BillingEvents.failure(37, 6, result))
                listener.onBillingSetupFinished(result)
            } else if (billingClient.connectionState == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                val result = BillingResponses.clientClosed
                billingClient.logFailure(BillingEvents.failure(38, 6, result))
                listener.onBillingSetupFinished(result)
            } else {
                // Reason code reported when binding to the Play Store billing service fails
                var reason = 1

                // Marked as connecting before binding so overlapping calls take the branch above.
                billingClient.connectionState = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                billingClient.serviceConnection = BillingConnectionState(billingClient, listener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first resolved service is used, and only if it belongs to the Play
                // Store package and has a class name.
                val services = billingClient.context.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services.get(0).serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val serviceIntent = Intent(intent)
                            serviceIntent.setComponent(componentName)
                            serviceIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion)
                            if (billingClient.context.bindService(serviceIntent, billingClient.serviceConnection, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                return@suspendCancellableCoroutine
                            }

                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            // The bind call returned false, so the failure is logged with reason
                            // 39.
                            reason = 39
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            reason = 40
                        }
                    }
                } else {
                    // No matching service was found; a null serviceInfo instead keeps reason 1.
                    reason = 41
                }

                // Every failed path resets the state to 0 so a later call can try again, and
                // reports service unavailable with the recorded reason.
                billingClient.connectionState = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val result = BillingResponses.serviceUnavailable
                billingClient.logFailure(BillingEvents.failure(reason, 6, result))
                listener.onBillingSetupFinished(result)
            }
        }
    }
}
