/*
 * Draws a top bar that switches between a normal layout and a selection layout, plus a helper that
 * picks a random Int from a closed range. The bar both reads and writes one
 * MutableState<SelectionState>. In DISABLED it shows a back arrow, a centered title and a select
 * icon. In any other state it shows a select-all or deselect-all label and a cancel label. Tapping
 * that label calls the matching callback and then flips the state between ALL_IS_SELECTED and
 * NOT_ALL_SELECTED. Entering and leaving selection mode is left to onStartSelectionMode and
 * onCancel. The random helper draws from RandomSource.generator and shifts bounds so that
 * Int.MAX_VALUE stays reachable.
 */
package app.categories3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.items.SelectionState
import app.theme2.ColorTokens.instance as ColorTokens
import app.theme2.TypographyScale
import app.ui.util.getStringResource
import app.random.RandomSource
import kotlin.ranges.IntRange
import kotlin.random.Random
import app.theme2.LocalTypography
import app.R
import app.util3.MediaHelpers.clickableNoIndication

@Composable
fun SelectionTopBar(
    title: String,
    isSelectionMode: MutableState<SelectionState>,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onStartSelectionMode: () -> Unit,
    onCancel: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The status-bar inset padding is applied first, so the fixed 56dp height sits below the
    // status bar rather than behind it.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth(1f)
            .height(56.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Any state other than DISABLED counts as selection mode.
        if (isSelectionMode.value != SelectionState.DISABLED) {
            // The label names what a tap will do: it reads deselect when everything is already
            // selected, and select all otherwise.
            val text = if (isSelectionMode.value == SelectionState.ALL_IS_SELECTED)
                getStringResource(R.string.deselect_all)
            else
                getStringResource(R.string.selectAll)

            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart)
                    .clickableNoIndication(
                        onClick = {
                            if (isSelectionMode.value == SelectionState.ALL_IS_SELECTED) {
                                // The callbacks run before the state is flipped below, so at call
                                // time they still see the old state.
                                onDeselectAll()

                            } else {
                                onSelectAll()
                            }
                            isSelectionMode.value = when (isSelectionMode.value) {
                                // For example, from NOT_ALL_SELECTED a tap calls onSelectAll, the
                                // state becomes ALL_IS_SELECTED, and the label turns to deselect
                                // all. The next tap reverses both.
                                SelectionState.ALL_IS_SELECTED -> {
                                    SelectionState.NOT_ALL_SELECTED
                                }
                                SelectionState.NOT_ALL_SELECTED -> {
                                    SelectionState.ALL_IS_SELECTED
                                }
                                else -> {
                                    // Any other state falls back to DISABLED, which switches the
                                    // bar back to its normal layout.
                                    SelectionState.DISABLED
                                }
                            }
                        }
                    ),
                color = ColorTokens.colorNavy,
                style = LocalTypography.current.body,
            )
        } else {
            // Unlike the text labels, this uses clickable with Role.Button, which gives an
            // indication and an accessibility role. Padding placed after clickable keeps the 8dp
            // inside the touch area.
            Icon(
                painter = painterResource(id = R.drawable.ic_backarrow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable(role = Role.Button, onClick = onBackClicked)
                    .padding(8.dp),
                tint = ColorTokens.colorBlack
            )
        }

        // The title is shown only outside selection mode, because the select-all label takes the
        // start slot there.
        if (isSelectionMode.value == SelectionState.DISABLED)
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = ColorTokens.colorBlack,
                style = LocalTypography.current.title,
            )

        if (isSelectionMode.value == SelectionState.DISABLED) {
            Icon(
                painter = painterResource(id = R.drawable.ic_select),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(role = Role.Button, onClick = onStartSelectionMode)
                    .padding(8.dp),
                tint = ColorTokens.colorBlack
            )
        } else {
            // Cancel only calls onCancel. Resetting the shared state is left to that callback.
            Text(
                text = getStringResource(R.string.cancel),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
                    .clickableNoIndication(onClick = onCancel),
                color = ColorTokens.colorNavy,
                style = LocalTypography.current.body,
            )
        }
    }
}



/**
 * Formats a half-open range as [from, until).
 */
fun randomRangeEmptyMessage(from: Number, until: Number) = "Random range is empty: [$from, $until)."

    /**
     * Takes a closed IntRange. An empty range such as 5..4 throws IllegalArgumentException.
     */
    fun Random.nextInt(range: IntRange): Int {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

        val fromInclusive = range.first
        // Despite the name, this is the inclusive last value of the range.
        val until = range.last

        // The generator takes an exclusive upper bound, so shift whichever end still has room.
        return if (until < Int.MAX_VALUE) {
            // For example, 1..6 becomes nextInt(1, 7), which yields 1 through 6.
            RandomSource.generator.nextInt(fromInclusive, until + 1)
        } else if (fromInclusive > Int.MIN_VALUE) {
            // For example, 0..Int.MAX_VALUE becomes nextInt(-1, Int.MAX_VALUE) + 1, which yields 0
            // through Int.MAX_VALUE without overflow.
            RandomSource.generator.nextInt(fromInclusive - 1, until) + 1
        } else {
            // Only the full Int.MIN_VALUE..Int.MAX_VALUE range reaches this branch, and the
            // unbounded nextInt() covers it.
            RandomSource.generator.nextInt()
        }
    }
