// Invented name of foundation's AnchoredDraggableState over the footer cards' anchors: the vertical swipe state of the looks screen.
package screenui

typealias VerticalSwipeState = androidx.compose.foundation.gestures.AnchoredDraggableState<app.screen2.CardsState>
