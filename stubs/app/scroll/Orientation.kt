// Made-up and R8 names of androidx.compose.foundation.gestures.Orientation.
package app.scroll

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias X_2 = androidx.compose.foundation.gestures.Orientation
