// compose-destinations' DestinationScope under the invented name ComposeScope: the scope a destination's Content runs in.
package scopes

typealias ComposeScope = com.ramcosta.composedestinations.scope.DestinationScope<Any?>
