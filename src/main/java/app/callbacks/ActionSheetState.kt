package app.callbacks

import app.events.GenerationNavigators

/**
 * What the outfit library's action-sheet listener opens when a photo is to be taken
 * ([app.sheets.SheetFunctions.open]): the camera, through the library page's navigators.
 */
class ActionSheetState(val navigators: GenerationNavigators)
