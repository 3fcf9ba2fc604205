// Made-up name of androidx.compose.animation.AnimatedVisibilityScope.
package app.auth.jwk

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
