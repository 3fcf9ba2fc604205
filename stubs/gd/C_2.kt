// Stand-in for facebook-login's LoginResult under its obfuscated name (facebook-login is not in the build; Facebook sign-in is not rebuilt): a is the access token of the signed-in user.
package gd

import com.facebook.AccessToken

class C_2(@JvmField val a: AccessToken)
