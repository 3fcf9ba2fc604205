// kotlinx.coroutines.flow's drop flow (FlowKt__LimitKt$drop$$inlined$unsafeFlow$1, the library's one flow class built from a flow and an Int) under its obfuscated name, handing on to the real `drop`.
package If

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** upstream.drop(count): the upstream's values after the first [count]. */
@Suppress("UNCHECKED_CAST", "ClassName")
class X_2(upstream: Flow<*>, count: Int) : Flow<Any?> by (upstream as Flow<Any?>).drop(count)
