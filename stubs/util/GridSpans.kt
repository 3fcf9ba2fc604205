// Made-up name of androidx.compose.foundation.lazy.grid's GridItemSpan(currentLineSpan) in its packed form.
package util

object GridSpans {
    fun span(currentLineSpan: Int): Long = Ld.b_2.j(currentLineSpan)
}
