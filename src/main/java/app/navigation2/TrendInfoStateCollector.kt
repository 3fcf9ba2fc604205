/*
 * Forwards the mode's ordinal to repository.g, so reordering the enum entries changes the value
 * passed.
 */
package app.navigation2

import s0.d_2
import s0.g

class TrendInfoStateCollector(
    private val repository: d_2,
    private val mode: BottomNavigationItem
) {
    suspend fun collect() {
        repository.g(mode.ordinal)
    }
}
