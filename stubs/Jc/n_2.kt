// Facebook SDK's CallbackManager under its obfuscated name: the real interface.
package Jc

typealias n_2 = com.facebook.CallbackManager
