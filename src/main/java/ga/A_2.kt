// The obfuscated name under which the UI reaches the generation view model.
package ga

typealias A_2 = app.generation.viewmodel.GenerationViewModel
