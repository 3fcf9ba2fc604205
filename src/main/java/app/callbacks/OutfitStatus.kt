package app.callbacks

/**
 * What the outfit button of the looks screen shows: a spinner while an outfit is being added, the
 * save icon, the checkmark, or nothing (DISABLED hides the button).
 */
enum class OutfitStatus {
    ADDING_OUTFIT,
    SWITCH_ON,
    SWITCH_OFF,
    DISABLED,
}
