/*
 * Applies an action to items using a context whose type depends on kind. Most kinds walk every
 * element of items in order and call a placement method at offset (0, 0) within the n1.E_2 scope;
 * they differ only in whether that method is place, placeRelative or placeRelativeWithLayer. Kind
 * 1 instead uses items as an output list for load types read from an L2.d_2.
 */
package app.dispatch

import androidx.paging.LoadType
import java.util.ArrayList

class ListApplier(
    val kind: Int,
    val items: ArrayList<Any?>,
) : (Any?) -> Unit {

    /**
     * Each branch casts context first, so a context of the wrong type for kind throws
     * ClassCastException before any item is touched.
     */
    override fun invoke(context: Any?) {
        when (kind) {
            0 -> {
                val builder = context as n1.E_2
                val i = items
                val size = i.size
                var idx = 0
                while (idx < size) {
                    // The size is read once before the loop, and every element must be an n1.Q_2;
                    // kinds 0 and 4 call place, while 2, 3 and the fallback call placeRelative.
                    with(builder) { (i[idx] as n1.Q_2).place(0, 0) }
                    idx++
                }
            }
            1 -> {
                // Clears the pending states and records the load types whose state is L2.F_2.
                val p = context as L2.d_2
                val state = LoadType.REFRESH
                val refresh = p.b(state)
                val state2 = LoadType.APPEND
                val append = p.b(state2)
                val state3 = LoadType.PREPEND
                val prepend = p.b(state3)
                // Below, states.append gates APPEND and states.prepend gates PREPEND.
                val states = L2.J_2(refresh, prepend, append)
                // Only the REFRESH state sets bl: when refresh is L2.F_2, REFRESH is the only
                // entry added to items, but APPEND and PREPEND still get p.a if their own states
                // are F_2.
                val bl = refresh is L2.F_2
                // Every slot of p.b is set to null; for an empty array n is -1 and the loop does
                // not run.
                val refreshIndex = p.b
                val n = refreshIndex.size - 1
                var j = 0
                while (j <= n) {
                    refreshIndex[j] = null
                    j++
                }
                if (bl) {
                    items.add(state)
                    // REFRESH is recorded first and then marked with L2.a_2.UNBLOCKED through p.d.
                    p.d(state, L2.a_2.UNBLOCKED)
                }
                if (states.append is L2.F_2) {
                    if (!bl) {
                        items.add(state2)
                    }
                    p.a(state2)
                }
                if (states.prepend is L2.F_2) {
                    if (!bl) {
                        items.add(state3)
                    }
                    p.a(state3)
                }
            }
            2 -> {
                val p = context as n1.E_2
                val j = items
                val size = j.size
                var k = 0
                while (k < size) {
                    with(p) { (j[k] as n1.Q_2).placeRelative(0, 0) }
                    k++
                }
            }
            3 -> {
                val p = context as n1.E_2
                val items = items
                val size = items.size
                var idx = 0
                // The guard keeps an empty list from reading items[0]; for size 3 the loop places
                // indices 0, 1 and 2 and then breaks at 2.
                if (size - 1 >= 0) {
                    while (true) {
                        with(p) { (items[idx] as n1.Q_2).placeRelative(0, 0) }
                        if (idx == size - 1) break
                        ++idx
                    }
                }
            }
            4 -> {
                val p = context as n1.E_2
                val items = items
                val size = items.size
                var idx = 0
                while (idx < size) {
                    with(p) { (items[idx] as n1.Q_2).place(0, 0) }
                    idx++
                }
            }
            5 -> {
                val variable = context as n1.E_2
                val items = items
                val size = items.size
                var idx = 0
                while (idx < size) {
                    // Kind 5 is the only kind that calls placeRelativeWithLayer.
                    with(variable) { (items[idx] as n1.Q_2).placeRelativeWithLayer(0, 0) }
                    idx++
                }
            }
            else -> {
                // Any kind above 5, or a negative kind, ends up here and behaves like kind 2.
                val p = context as n1.E_2
                val items = items
                val size = items.size
                var idx = 0
                while (idx < size) {
                    with(p) { (items[idx] as n1.Q_2).placeRelative(0, 0) }
                    idx++
                }
            }
        }
    }
}
