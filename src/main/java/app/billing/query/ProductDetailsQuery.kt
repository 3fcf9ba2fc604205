/*
 * Runs one product-details query on billingClient and suspends until a CompletableDeferred, set as
 * the ResponseCallback's target, delivers the result. In each early-exit branch the code reports a
 * response code through s_2.a and calls the listener directly with that code and an empty list.
 * Otherwise the request goes to client.e, and the listener answers later.
 */
package app.billing.query

import Gc.a_2
import Gc.k_2
import Gc.m_2
import Gc.s_2
import Gc.u_2
import callbacks.ResponseCallback
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred
import tasks.TimeoutTask

class ProductDetailsQuery(
    val billingClient: a_2,
    val queryParams: k_2
) {

    suspend fun query(): Any? {
        val deferredQueryProductDetailsResult = CompletableDeferred<Any?>()

        val listener = ResponseCallback(22, false)
        listener.target = deferredQueryProductDetailsResult

        val client = billingClient

        if (!client.a()) {
            val responseCode = u_2.j

            client.f(s_2.a(2,
                7, responseCode))

            listener.onResponse(responseCode, ArrayList())

        } else if (!client.p) {
            zzb.zzk("BillingClient", "Querying product details is not supported.")

            val responseCode = u_2.o

            client.f(s_2.a(20,
                7, responseCode))

            listener.onResponse(responseCode, ArrayList())
        } else if (client.e(m_2(
                client, queryParams, listener, 1
            ), 30000L, TimeoutTask(2,
                client, listener), client.b()) == null) {
            // This branch runs only when client.e returned null, so the listener is answered here
            // with client.d().
            val responseCode = client.d()

            client.f(s_2.a(25,
                7, responseCode))

            listener.onResponse(responseCode, ArrayList())
        }

        return deferredQueryProductDetailsResult.await()
    }

}
