package m8

import androidx.compose.ui.graphics.painter.Painter

/**
 * The image that the outfit full view hands to its zoomed overlay: [c] the painter that the page draws, [d] its
 * top-left in the view (a packed Offset), [e] its size there (a packed Size) and [f] its corner radius (in dp).
 */
class o_2(@JvmField val c: Painter, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Float)
