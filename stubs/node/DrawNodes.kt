// Made-up names of the androidx.compose.ui draw node types: ContentDrawScope, DrawModifierNode and the cache-building BuildDrawCacheParams.
package node

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias DrawNode = androidx.compose.ui.node.DrawModifierNode
typealias DrawCacheParams = androidx.compose.ui.draw.BuildDrawCacheParams
