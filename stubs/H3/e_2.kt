// coil's -Utils under its obfuscated name (a = closeQuietly, c = isAssetUri), and the obfuscated fields that the mappers read from okhttp's HttpUrl and coil's Options.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package H3

import android.content.Context
import android.net.Uri
import coil.request.Options
import coil.util.closeQuietly
import java.io.Closeable
import okhttp3.HttpUrl

object e_2 {
    /** closeQuietly: closes, ignoring any exception but a RuntimeException. */
    @JvmStatic
    fun a(closeable: Closeable) = closeable.closeQuietly()

    /** isAssetUri: a file uri whose first segment is android_asset. */
    @JvmStatic
    fun c(uri: Uri): Boolean = coil.util.isAssetUri(uri)
}

/** HttpUrl's url string. */
val HttpUrl.h: String get() = toString()

/** Options.context */
val Options.a: Context get() = context
