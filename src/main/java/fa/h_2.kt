// The continuation sheet's content (the view model's CONTINUATIONS sheet) under its compiled name.
package fa

typealias h_2 = app.generate.GenerateMoreContent
