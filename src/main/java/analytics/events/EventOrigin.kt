package analytics.events

/**
 * Where shared or saved images come from: the "origin" parameter of the share events, and the
 * origin the share-completed receiver reads back. The values are the constants' names in lower
 * case: the app's own strings are not in the code.
 */
enum class EventOrigin(val origin: String) {
    GENERATED_IMAGE("generated_image"),
    OUTFIT_LOOK("outfit_look"),
    STYLE_TIP("style_tip"),
}
