package app.remoteconfig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Info about mock payments.

@Serializable
internal data class FakePaymentStatus(
    @SerialName("google_payments_enabled") val googlePaymentsEnabled: Boolean?,
    @SerialName("apple_payments_enabled") val applePaymentsEnabled: Boolean?,
)
