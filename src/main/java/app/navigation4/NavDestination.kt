package app.navigation4

import com.ramcosta.composedestinations.spec.DestinationStyle

/** A destination that names its style as [sheetType] and its analytics screen name. */
interface NavDestination : re.NavDestination {
    val sheetType: DestinationStyle

    val screenName: String

    override fun style(): DestinationStyle = sheetType
}
