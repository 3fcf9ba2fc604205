// The obfuscated name under which the generation screen makes its no-argument function references
// (kind 1 retryGenerationLoading, 2 to 4 goBack, 5 firstImageIsLoaded).
package g9

typealias d_2 = app.generation.ui.DispatchingFunction0
