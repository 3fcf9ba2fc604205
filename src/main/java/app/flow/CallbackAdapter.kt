/*
 * Adapts a one-argument callback by kind. Kinds 0 and 2 pass the value through, and kind 1 logs it
 * first. Any other kind casts it to List<Uri> and passes an immutable list.
 */
package app.flow

import android.net.Uri
import logging.Logger
import kotlinx.collections.immutable.toImmutableList as toStableList

class CallbackAdapter(
  private val kind: Int,
  private val callback: (Any?) -> Any?,
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        callback.invoke(p1)
      }

      1 -> {
        Logger.log("imagePickerLauncher: provided uris - $p1")
        callback.invoke(p1)
      }

      2 -> {
        callback.invoke(p1)
      }

      else -> {
        callback.invoke(
          (p1 as List<Uri>).toStableList(),
        )
      }
    }
  }
}
