// Facebook SDK's CallbackManagerImpl under its obfuscated name: the real class (what CallbackManager.Factory.create() makes).
package Yc

typealias g_2 = com.facebook.internal.CallbackManagerImpl
