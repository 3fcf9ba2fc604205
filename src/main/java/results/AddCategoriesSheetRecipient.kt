package results

import androidx.compose.runtime.mutableStateOf

/**
 * The categories sheet's (AddCategoriesRoute) receiver of the add-category sheet's answer: the
 * destination's hand-off [receive]s the name that CategoryDestination.addSheet hands back, and the
 * sheet reads it with [consume] to list it among its new categories.
 */
class AddCategoriesSheetRecipient {
    private val received = mutableStateOf<String?>(null)

    fun receive(name: String) {
        received.value = name
    }

    /** The name handed back last, or null before one (read as state: a new one recomposes). */
    fun consume(): String? = received.value
}
