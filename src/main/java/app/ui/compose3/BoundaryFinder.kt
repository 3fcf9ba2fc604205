package app.ui.compose3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import app.calendar.entity.UserLookEntity
import calendar.remote.UserLook
import mapping.mergeInto

/** Small helpers of the screens and navigation: route encoding and the activity of a context. */
object BoundaryFinder {

    /** A value made safe as one segment or query value of a route (Uri.encode). */
    @JvmStatic
    fun encode(value: String?): String = Uri.encode(value)

    /** The activity [context] belongs to, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The look the backend made from the stored [look]: its id, date, status, image and marker, over what the device keeps. */
    @JvmStatic
    fun mapUserLookToEntity(userLook: UserLook, look: UserLookEntity): UserLookEntity = userLook.mergeInto(look)
}
