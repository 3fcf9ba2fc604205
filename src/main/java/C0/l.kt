// The obfuscated name under which the screens make their one-argument function references (kind 8
// openExpandedShareSheet, 21 changeGenerationResultSheetState).
package C0

typealias l = ui.scroll.fling.FunctionDispatcher
