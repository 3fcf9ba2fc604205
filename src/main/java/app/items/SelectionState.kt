package app.items

/**
 * Multi-select mode of a grid (gallery, outfit library): DISABLED outside selection mode; inside
 * it, whether the select-all toggle stands at "all selected". The select-all toggle flips
 * ALL_IS_SELECTED and NOT_ALL_SELECTED; entering the mode or toggling one item sets
 * ALL_IS_NOT_SELECTED.
 */
enum class SelectionState {
    DISABLED,
    ALL_IS_NOT_SELECTED,
    NOT_ALL_SELECTED,
    ALL_IS_SELECTED,
    ;

    /** The screens' selection-mode switches (app.categories3) extend it. */
    companion object
}
