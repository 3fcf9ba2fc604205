package swipe

/** The collapsing toolbar's state, as ScreenArgLambda case 5 restores it from its three saved values. */
typealias SwipeToDismissBoxState = app.ui.swipe.SwipeDismissState
