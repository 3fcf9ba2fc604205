// The obfuscated name of the generation screen's content lambda (kind 2: UiUtils.GenerationStateContent).
package Xb

typealias n_2 = app.screen.LibraryScreenContentComposable
