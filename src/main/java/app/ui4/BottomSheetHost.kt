package app.ui4

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import navigation.bottomsheet.BottomSheetNavigator

/**
 * Hosts [content] (the nav host) under a modal bottom sheet that shows the bottom-sheet
 * navigator's current destination; the sheet's state is the navigator's. Colours are packed
 * [Color] values and [sheetElevation] is in dp.
 */
@Composable
fun BottomSheetHost(
    navigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Float = ModalBottomSheetDefaults.Elevation.value,
    sheetBackgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    sheetContentColor: Long = contentColorFor(Color(sheetBackgroundColor.toULong())).value.toLong(),
    scrimColor: Long = ModalBottomSheetDefaults.scrimColor.value.toLong(),
    content: @Composable () -> Unit,
) {
    // The navigator's content is a composable lambda, which a cast to a one-receiver composable
    // function type rejects (Kotlin's arity check sees its first interface, Function2): it is
    // invoked in its compiled form instead, with the column scope as its argument.
    ModalBottomSheetLayout(
        sheetContent = { navigator.content.invoke(this, currentComposer, 0) },
        modifier = modifier,
        sheetState = navigator.sheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation.dp,
        sheetBackgroundColor = Color(sheetBackgroundColor.toULong()),
        sheetContentColor = Color(sheetContentColor.toULong()),
        scrimColor = Color(scrimColor.toULong()),
        content = content,
    )
}

/** The host in its compiled form, with an explicit composer; [content] is the nav host's composable lambda. */
fun BottomSheetHost(
    navigator: BottomSheetNavigator,
    modifier: Modifier,
    sheetShape: Shape,
    sheetElevation: Float,
    sheetBackgroundColor: Long,
    sheetContentColor: Long,
    scrimColor: Long,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        BottomSheetHost(
            navigator, modifier, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor,
            content as @Composable () -> Unit,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
