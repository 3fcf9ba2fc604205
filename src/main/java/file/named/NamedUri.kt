/*
 * Pairs an Android Uri with a file name, both read-only properties.
 */
package file.named

import android.net.Uri

class NamedUri(val uri: Uri, val fileName: String)
