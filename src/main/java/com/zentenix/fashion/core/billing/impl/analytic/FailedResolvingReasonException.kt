/*
 * Runtime exception that passes its possibly null message straight through.
 */
package com.zentenix.fashion.core.billing.impl.analytic

internal class FailedResolvingReasonException(message: String?) : RuntimeException(message)
