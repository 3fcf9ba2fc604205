// Made-up name of androidx.compose.ui.graphics.layer.GraphicsLayer.
package layers

typealias GraphicsLayerRef = androidx.compose.ui.graphics.layer.GraphicsLayer
