// Made-up name of androidx.compose.animation.AnimatedVisibilityScope.
package app.animation

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
