// facebook-login's LoginManager under its obfuscated name: the real class (c is registerCallback).
package gd

typealias A_2 = com.facebook.login.LoginManager
