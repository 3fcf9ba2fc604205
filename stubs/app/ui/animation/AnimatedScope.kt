// Made-up name of androidx.compose.animation.AnimatedVisibilityScope.
package app.ui.animation

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
