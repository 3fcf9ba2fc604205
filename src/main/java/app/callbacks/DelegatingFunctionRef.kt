package app.callbacks

import android.net.Uri
import outfit.OutfitLibraryState
import app.util3.MediaHelpers

// Forwards to one of two bound function references, chosen by kind.
class DelegatingFunctionRef(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 needs an OutfitLibraryState and a list; any other kind needs a
            // LibraryObserver.
            0 -> MediaHelpers.requestUris(receiver as OutfitLibraryState, p1 as List<Uri>)
            else -> (receiver as LibraryObserver).accept(p1 as SnapshotFlow)
        }
    }
}
