// coil's -Utils under its obfuscated name (c = isAssetUri), and the obfuscated fields that the mappers read from okhttp's HttpUrl and coil's Options.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package H3

import android.content.Context
import android.net.Uri
import coil.request.Options
import okhttp3.HttpUrl

object e_2 {
    /** isAssetUri: a file uri whose first segment is android_asset. */
    @JvmStatic
    fun c(uri: Uri): Boolean = coil.util.isAssetUri(uri)
}

/** HttpUrl's url string. */
val HttpUrl.h: String get() = toString()

/** Options.context */
val Options.a: Context get() = context
