package app.categories

/** The categories view model's name for [MappingFlow] (kind 0: the stored categories, nulls left out). */
typealias MappedCategoriesFlow = MappingFlow
