package app.image.fetch

import E3.l
import H3.e_2
import H3.a
import H3.h
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

/**
 * Maps request data; [type] selects the input: 0 byte array, 1 file uri, 2 http url,
 * 3 resource id, 4 android.resource uri, any other value a string.
 */
internal class DataMapper(@JvmField val type: Int) {

    /**
     * A data value that does not match type fails with ClassCastException.
     */
    fun map(data: Any, fetchContext: l): Any? {
        when (type) {
            0 -> return ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri
                // Exclude non-file based uris.
                if (e_2.c(uri) || uri.scheme != null && uri.scheme != ContentResolver.SCHEME_FILE) return null
                // The path must be absolute and have at least one segment.
                if (!uri.path.orEmpty().startsWith('/') || uri.pathSegments.firstOrNull() == null) return null

                // Map the Uri to a file.
                return if (uri.scheme == ContentResolver.SCHEME_FILE) {
                    // This may be percent-encoded so we must use the path.
                    uri.path?.let(::File)
                } else {
                    // This must not be percent-encoded so we can use the full path.
                    File(uri.toString())
                }
            }

            2 -> return (data as HttpUrl).h

            3 -> {
                val context = fetchContext.a
                val resId = (data as Number).toInt()
                try {
                    // Used only to check that the id exists; an unknown id yields null.
                    context.resources.getResourceEntryName(resId) ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
            }

            4 -> {
                val uri = data as Uri
                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes this throw rather than return null.
                        val resources = fetchContext.a.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val resourceType = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], resourceType, packageName)
                        // getIdentifier returns 0 when no resource matches, which becomes
                        // IllegalStateException here.
                        check(id != 0) { "Invalid android.resource URI: $uri" }
                        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
                    }
                }
                return null
            }

            else -> return Uri.parse(data as String)
        }
    }
}
