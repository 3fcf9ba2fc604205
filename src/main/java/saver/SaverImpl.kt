package saver

import androidx.compose.runtime.saveable.Saver

/**
 * The saver that UiHelpers.rememberSaved takes (its default is Compose's autoSaver): a value kept
 * across recreation is saved to, and restored from, a form the saved-state registry can hold.
 */
typealias SaverImpl = Saver<Any, Any>
