package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import saver.SaverImpl

/**
 * The value that UiHelpers.rememberSaved remembers, with the inputs it was made for: while it is
 * remembered, it is registered under [key] with the saved-state [registry], which saves it through
 * [saver] when the screen's state is saved. [update] takes the value, inputs, saver and registry of
 * each successful composition, and registers again when the registry or the key changed.
 */
class SavedValueHolder(
    private var saver: SaverImpl,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    private val provider: () -> Any? = { value?.let { with(saver) { save(it) } } }

    fun update(saver: SaverImpl, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<out Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (entry != null && moved) {
            entry?.unregister()
            register()
        }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    private fun register() {
        entry = registry?.registerProvider(key, provider)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() = onForgotten()
}
