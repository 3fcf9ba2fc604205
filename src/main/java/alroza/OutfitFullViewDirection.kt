package alroza

import android.net.Uri
import com.ramcosta.composedestinations.spec.Direction

/**
 * The outfit full view's route with its arguments: the tab's category ([tagId]) and the look's
 * backend id ([lookId]) as query values when they are known (the destination reads a missing one
 * as null), the tab's and the look's positions always.
 */
operator fun OutfitFullViewDestination.invoke(tagId: String?, lookId: String?, tabIndex: Int, lookIndex: Int): Direction {
    val query = listOfNotNull(
        tagId?.let { "tagId=" + Uri.encode(it) },
        lookId?.let { "lookId=" + Uri.encode(it) },
        "tabIndex=$tabIndex",
        "lookIndex=$lookIndex",
    )
    return Direction(baseRoute() + "?" + query.joinToString("&"))
}
