package required

import android.Manifest

/** The permissions the camera needs before it opens (TaskHolder kind 12 checks them all). */
object RequiredPermissions {
    val ALL: Set<String> = setOf(Manifest.permission.CAMERA)
}
