// WorkManager's WorkTypeConverters under the names the WorkSpec adapter calls: each hands on to the real converter.
package app.util2

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters

fun stateToInt(state: WorkInfo.State): Int = WorkTypeConverters.stateToInt(state)

fun networkTypeToInt(networkType: NetworkType): Int = WorkTypeConverters.networkTypeToInt(networkType)

fun serializeTriggers(triggers: Set<Constraints.ContentUriTrigger>): ByteArray =
    WorkTypeConverters.setOfTriggersToByteArray(triggers)
