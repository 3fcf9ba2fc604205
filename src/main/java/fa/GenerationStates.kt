// The generation view model's screen states under their compiled names: a_2 the progress toolbar's item (none,
// in progress, finished), f_2 the generate-more shake, k_2 what the results sheet shows.
package fa

typealias a_2 = app.generate.GenerateItem
typealias f_2 = app.generate.SessionState
typealias k_2 = app.generate.PromptContent
