package app.data

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * One class for several small helpers, told apart by what they were built with, as [TaskHolder]
 * is. Built with a Context it is the camera initialisation helper: it keeps the process camera
 * provider once fetched ([providerHolder], also read and cleared as [cameraProvider] when the
 * camera is released), so later camera sessions skip the fetch. Built with (tags DAO,
 * dispatchers) it is the tags local data source, which the app.garvaTo.data queries read through
 * [dao]; with a context holder, the review helper. Built with (save, restore) functions it is
 * Compose's Saver of that pair (the main screen's gesture state, AnimatedValues.saver).
 */
class FetchRunner : Saver<Any?, Any> {
    val primary: Any
    val secondary: Any?

    constructor(context: Context) {
        primary = context
        secondary = null
    }

    constructor(holder: Any) {
        primary = holder
        secondary = null
    }

    constructor(primary: Any, secondary: Any) {
        this.primary = primary
        this.secondary = secondary
    }

    val context: Context get() = primary as Context

    /** The tags DAO of the tags local data source kind. */
    val dao: Any get() = primary

    var providerHolder: ProcessCameraProvider? = null

    var cameraProvider: Any?
        get() = providerHolder
        set(value) { providerHolder = value as ProcessCameraProvider? }

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? = (primary as (Any?, Any?) -> Any?)(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (secondary as (Any?) -> Any?)(value)
}
