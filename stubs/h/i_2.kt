// androidx.activity's ActivityResultRegistryOwner under its obfuscated name: the real interface.
package h

typealias i_2 = androidx.activity.result.ActivityResultRegistryOwner
