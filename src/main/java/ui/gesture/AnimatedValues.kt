package ui.gesture

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState

/**
 * The collapsing top bar's state, built from its three saved values (height offset limit, height
 * offset, content offset): SwitchLambda case 26 restores it from them, GestureStateFactory builds
 * it with a content offset of 0, the way material3's TopAppBarState saver and remember do.
 */
@OptIn(ExperimentalMaterial3Api::class)
typealias AnimatedValues = TopAppBarState
