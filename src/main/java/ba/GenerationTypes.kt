// The generation types under their compiled names: d_2 the base (what a generation is of), a_2 the custom prompt
// (the try-on onboarding tells it apart: its start event is START_CUSTOM_PROMPT_ONBOARDING).
package ba

typealias d_2 = app.model2.ParcelItem
typealias a_2 = app.model2.CustomPrompt
