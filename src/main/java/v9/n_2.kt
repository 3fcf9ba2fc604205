// The obfuscated name under which the UI reaches the outfit library (looks) view model.
package v9

typealias n_2 = app.outfits.LooksViewModel
