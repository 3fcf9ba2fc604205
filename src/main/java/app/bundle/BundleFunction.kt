/*
 * Adapts a bound two-argument function reference into a single Function2 whose behaviour is chosen
 * by kind. The receiver held by the o_2 base serves as the target. Depending on the branch, that
 * target is a Bundle to write a string into, a flag holder to update, or a content measurer.
 */
package app.bundle

import android.os.Bundle
import app.geometry.Density
import app.graphics.DataSource
import app.layout.ContentMeasurer
import app.schema.ValueSource
import app.schema.reader.FlagHolder
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.o_2

/**
 * Bound two-argument function reference; [kind] selects which target is invoked.
 */
class BundleFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) :
    o_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 writes a string and returns Unit. Kind 1 returns a Boolean and also stores it on the
     * holder. Any other kind, not only 2, falls through to measuring.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val first = p1 as String?
                val second = p2 as String?
                (this.receiver as Bundle).putString(first, second)
                return Unit
            }

            1 -> {
                val first = p1 as ValueSource
                val second = (p2 as Number).toInt()
                val holder = this.receiver as FlagHolder
                // True only when the index is not skippable and its child accepts null. Because &&
                // short-circuits, child is never called for a skippable index.
                val outerValue = !first.isSkippable(second) && first.child(second).acceptsNull()
                // The same value is written to pendingNull and returned, so the holder and the
                // caller always agree.
                holder.pendingNull = outerValue
                return outerValue
            }

            else -> {
                val first = p1 as DataSource?
                val second = p2 as Density?
                return ContentMeasurer.measure(
                    this.receiver as ContentMeasurer?,
                    first,
                    second
                )
            }
        }
    }
}
