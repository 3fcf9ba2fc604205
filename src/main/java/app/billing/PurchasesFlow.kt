package app.billing

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * The read-only view of one of the billing wrapper's purchase lists: kind 0 the subscription
 * purchases, kind 1 the in-app purchases. It holds and emits what the wrapper's list holds.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class PurchasesFlow<T>(val flow: StateFlow<List<T>>, val kind: Int) : StateFlow<List<T>> by flow
