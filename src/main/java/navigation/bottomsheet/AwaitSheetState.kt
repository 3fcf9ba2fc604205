/*
 * Suspends until the navigator's modal sheet state has finished showing, since
 * ModalBottomSheetState.show suspends until its animation ends.
 */
package navigation.bottomsheet

class AwaitSheetState(private val navigator: BottomSheetNavigator) {
    suspend operator fun invoke() {
        navigator.sheetState.show()
    }
}
