package navigation.bottomsheet

import M0.b_2 as ComposableFunction

/** What a bottom-sheet destination shows before its content is set: nothing. */
object BottomSheetNavigatorDefaults {
    val emptyContent: ComposableFunction = ComposableFunction(EmptyBackStackEntryContent, false, -1606046040)
}
