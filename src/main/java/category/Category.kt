package category

/** A category of the outfit library: a user's look tag or one of the preset tabs. */
sealed interface Category {
    val name: String
}

/** A category made from one of the user's look tags. */
class TagCategory(override val name: String) : Category

/** A preset tab, counted without a lookup. */
sealed interface PresetCategory : Category

class PrimaryPresetCategory(override val name: String) : PresetCategory

class SecondaryPresetCategory(override val name: String) : PresetCategory
