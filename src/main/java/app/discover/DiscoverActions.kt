package app.discover

/** A try-on block's item action under the name the block item slots (ScreenSlotRenderer) take it by: ActionHandler kinds 18-21, called with the tapped item. */
typealias DiscoverActions = app.tryon.ActionHandler
