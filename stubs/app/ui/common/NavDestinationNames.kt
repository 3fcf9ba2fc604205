// compose-destinations' destination types under the invented package app.ui.common: the one destination type re.NavDestination, the real DestinationStyle, the destination that is its own Direction, and the bottom-sheet style.
package app.ui.common

typealias NavDestination = re.NavDestination
typealias NavDestinationBase = com.ramcosta.composedestinations.spec.DestinationStyle

/** A destination without arguments, which is its own Direction (compose-destinations' DirectionDestinationSpec). */
interface EntryEventHandler : re.NavDestination, com.ramcosta.composedestinations.spec.Direction {
    override val route: String get() = route()

    override fun invoke(navArgs: Any?): com.ramcosta.composedestinations.spec.Direction = this
}

/** The bottom-sheet destination style under the names the destinations read. */
object NavDestinationType {
    @JvmField
    val sheet: com.ramcosta.composedestinations.spec.DestinationStyle = destinations.BottomSheetDestinationStyle

    @JvmField
    val BottomSheet: com.ramcosta.composedestinations.spec.DestinationStyle = destinations.BottomSheetDestinationStyle
}
