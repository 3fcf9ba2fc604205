package analytics.events

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * Why a purchase failed, after the billing response code: the "error" / "error_reason" parameter
 * of the failed-purchase event. The values are the response codes' names in lower case: the app's
 * own strings are not in the code.
 */
enum class BillingErrorReason(val responseCode: Int, val value: String) {
    SERVICE_TIMEOUT(BillingResponseCode.SERVICE_TIMEOUT, "service_timeout"),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED, "feature_not_supported"),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED, "service_disconnected"),
    USER_CANCELED(BillingResponseCode.USER_CANCELED, "user_canceled"),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE, "service_unavailable"),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE, "billing_unavailable"),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE, "item_unavailable"),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR, "developer_error"),
    ERROR(BillingResponseCode.ERROR, "error"),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED, "item_already_owned"),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED, "item_not_owned"),
    NETWORK_ERROR(BillingResponseCode.NETWORK_ERROR, "network_error"),

    /** A code the billing library did not list when this was written. */
    UNKNOWN(Int.MIN_VALUE, "unknown"),
}
