// emoji2's EmojiCompat.MetadataRepoLoader under its obfuscated name: the real interface.
package s2

typealias h_2 = androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
