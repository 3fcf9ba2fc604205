/*
 * Turns callback-based MeasurementManager calls into suspend functions. getMeasurementApiStatus,
 * registerSource and registerTrigger each suspend in suspendCancellableCoroutine until the
 * OutcomeReceiver from asOutcomeReceiver fires, which resumes the coroutine with the result or
 * throws the reported error. The executor lambda runs each callback directly on whichever thread
 * delivers it.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

internal class MeasurementClient(context: Context) {
    /**
     * Looked up once when the client is built; if getSystemService returns null, the non-null
     * declared type makes construction throw.
     */
    val measurementManager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    /**
     * Resumes with the Int status the system passes to the receiver.
     */
    suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine { cont ->
            measurementManager.getMeasurementApiStatus({ it.run() }, cont.asOutcomeReceiver())
        }
    }

    suspend fun registerSource(reqUri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerSource(reqUri, inputEvent, { it.run() }, cont.asOutcomeReceiver())
        }
    }

    suspend fun registerTrigger(trigReqUri: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerTrigger(trigReqUri, { it.run() }, cont.asOutcomeReceiver())
        }
    }

    suspend fun registerWebSources(webSourceParams: WebSourceRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementApiCalls.registerWebSource()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTriggers(webTriggerParams: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementApiCalls.registerWebTrigger()
            throw NullPointerException()
        }
    }

    suspend fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementApiCalls.deleteRegistrations()
            throw NullPointerException()
        }
    }
}
