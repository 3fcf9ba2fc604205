// Made-up name of facebook-core's com.facebook.AccessToken (MediaHelpers' copy of AccessToken.createFromJSONObject builds it): the real class.
package auth

typealias AccessTokenData = com.facebook.AccessToken
