// Made-up name of androidx.compose.animation's AnimatedVisibilityScope (the scope an animated destination's content runs in, as compose-destinations hands it to AnimatedDestinationScopeImpl): the real type.
package layoutscope

typealias ContentScope = androidx.compose.animation.AnimatedVisibilityScope
