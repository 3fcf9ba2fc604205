// compose-destinations animations-core's DestinationStyleBottomSheet (only core 1.10.2 is served): the style that marks a destination for the bottom-sheet navigator (the copy in navigation/bottomsheet).
package destinations

import com.ramcosta.composedestinations.spec.DestinationStyle

object BottomSheetDestinationStyle : DestinationStyle
