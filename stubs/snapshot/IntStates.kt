// Made-up name of the Compose snapshot int state: IntStates.create(value) is mutableIntStateOf(value),
// read and written as getInt()/setInt(value), its intValue.
package snapshot

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object IntStates {
    fun create(value: Int): IntState = IntState(mutableIntStateOf(value))
}

class IntState(private val state: MutableIntState) : MutableIntState by state {
    fun getInt(): Int = state.intValue

    fun setInt(value: Int) {
        state.intValue = value
    }
}
