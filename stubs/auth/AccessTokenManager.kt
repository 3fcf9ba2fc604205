// Made-up name of facebook-core's com.facebook.AccessTokenManager: the real class (getInstance(), currentAccessToken).
package auth

typealias AccessTokenManager = com.facebook.AccessTokenManager
