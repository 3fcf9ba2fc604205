// The font callback under its obfuscated name that resumes a font load: the typeface on success, a cancellation naming the font on failure (androidx.core FontCallback).
package D1

import android.graphics.Typeface
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class b_2(
    private val continuation: CancellableContinuation<Typeface>,
    private val font: ResourceFont,
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    override fun onFontRetrievalFailed(reason: Int) {
        continuation.cancel(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }
}
