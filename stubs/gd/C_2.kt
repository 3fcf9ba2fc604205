// facebook-login's LoginResult under its obfuscated name: the real class (the login callback's result; a is its accessToken).
package gd

typealias C_2 = com.facebook.login.LoginResult
