// Made-up name of facebook-core's com.facebook.AccessTokenSource: the real enum.
package auth

typealias AccessTokenSource = com.facebook.AccessTokenSource
