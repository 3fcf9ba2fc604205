// Made-up name of androidx.emoji2.text.EmojiSpan (emoji2 is served).
package app.span

typealias DeletableSpan = androidx.emoji2.text.EmojiSpan
