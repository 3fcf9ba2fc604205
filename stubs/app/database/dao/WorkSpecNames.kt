// WorkManager's WorkSpec, Constraints and Data members under the names the WorkSpec adapter reads: each is the real member.
package app.database.dao

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec

/** The run_in_foreground column holds the expedited flag. */
val WorkSpec.runInForeground: Boolean get() = expedited

val Constraints.requiresCharging: Boolean get() = requiresCharging()
val Constraints.requiresDeviceIdle: Boolean get() = requiresDeviceIdle()
val Constraints.requiresBatteryNotLow: Boolean get() = requiresBatteryNotLow()
val Constraints.requiresStorageNotLow: Boolean get() = requiresStorageNotLow()

/** The stored form of a Data value. */
fun Data.Companion.b(data: Data): ByteArray = Data.toByteArrayInternalV1(data)
