/*
 * Draws one of three composable contents from a single captured value, chosen by kind. One is an
 * action panel for the try-on navigator inside an AnimatedVisibility. Another is a full-width
 * column of title, description and image. The last is a retry button over paged items. invoke
 * takes the scope, then the Composer, then the changed flags. Each branch reads and writes
 * remembered slots and emits nodes in a fixed order, and recomposition replays that order against
 * the same slots. An unknown kind throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.applyCompositeKeyHash
import app.ui.common.itemModifier
import app.ui.components.ActionButton
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridItemScope
import app.ui.header.HeaderState
import app.ui.images.ImageScales
import app.ui.images.image
import app.ui.images.imagePainter
import app.ui.layout.addSpacer
import paging.PagedItems
import app.ui.paging.PagedItemsAction
import app.ui.res.resourceString
import app.theme2.LocalAppColors
import o0.x_2.a as columnMeasurePolicy
import runtime.RuntimeFunctions.set as updateNode
import theme.AppTypography
import theme.DefaultAppColors
import theme.LocalAppTypography
import app.events.TryOnNavigator as CalendarState
import app.functions3.TripleArgAction
import app.ui.actions.CalendarStateAction
import app.ui.panels.ActionPanel

/**
 * The app's kinds of the content lambda, moved unchanged from ContentLambda.kt (that file's class
 * is now LibraryContentLambda, left out: the outfit library's kinds, which wait for the names they
 * call). Kind 7 is the main screen's version layer, which `TosScreenContent` fades in: its capture
 * is the try-on navigator that `TosScreenContent` hands it. Kinds 8 and 9 are rows of the try-on
 * catalogue (GridContentLambda): 8 the custom-prompt banner, whose capture is its open action
 * (DispatchAction kind 12); 9 the row of a failed load of the user's generated images, whose
 * capture is those paged images and whose button retries the load. Any other kind throws
 * IllegalArgumentException, as nothing in the build makes one.
 */
class ContentLambda(
    @JvmField val capture: Any?,
    @JvmField val kind: Int,
) : TripleArgAction<Any?, Any?, Any?, Any?> {

    /**
     * p2 and p3 are cast before the kind is read, so a Composer or Number of the wrong type fails
     * with ClassCastException even for an unknown kind; p1 is cast only inside a branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        return when (kind) {
            7 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                // Each action sits in its own replace group. It is rebuilt only when the navigator
                // instance changes or the slot is still empty, so recompositions with the same
                // navigator hand ActionPanel the same lambda objects.
                composer.startReplaceGroup(-1803518208)
                val calendarState = capture as CalendarState
                val firstInvalid = composer.changedInstance(calendarState)
                var first = composer.rememberedValue()
                if (firstInvalid || first === Composer.Empty) {
                    first = CalendarStateAction(calendarState, 0)
                    composer.updateRememberedValue(first)
                }
                val firstAction = first as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1803515900)
                val secondInvalid = composer.changedInstance(calendarState)
                var second = composer.rememberedValue()
                if (secondInvalid || second === Composer.Empty) {
                    // This action differs from the first only by index 1 instead of 0. The two
                    // groups must stay in this order, since each slot keeps the action written
                    // there on the first composition.
                    second = CalendarStateAction(calendarState, 1)
                    composer.updateRememberedValue(second)
                }
                val secondAction = second as Function0<*>
                composer.endReplaceGroup()
                ActionPanel(firstAction, secondAction, composer, 0)
                Unit
            }
            8 -> {
                // itemFullSpan
                val scope = p1 as GridItemScope
                // This test decides whether the item can skip. With changed = 0x10 the masked
                // value is 16, so it skips when the composer allows. With changed = 0x11, the
                // forced bit that restart lambdas add with or 1, it is 17 and the body recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column's modifier comes from itemModifier over the capture, so any
                    // capture that is not a HeaderState throws ClassCastException here.
                    val columnModifier = itemModifier(1, composer, Modifier.fillMaxWidth(1.0f), capture as HeaderState,
                        false)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(columnModifier)
                    // Emits the column's layout node: a new one on first insertion, the existing
                    // one otherwise. Measure policy, locals, key hash and modifier are set before
                    // any child is emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updateNode(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash costs no node update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updateNode(composer, modifier, ComposeUiNode.SetModifier)
                    addSpacer(composer, Modifier.height(16.dp))
                    // Title and description come from string resources and take typography and
                    // colours from composition locals. The casts require those locals to hold
                    // AppTypography and DefaultAppColors.
                    val title = resourceString(2131820937, composer)
                    val titleStyle = (composer.consume(LocalAppTypography) as AppTypography).title
                    val titleColor = (composer.consume(LocalAppColors) as DefaultAppColors).primary
                    Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65530)
                    addSpacer(composer, Modifier.height(18.dp))
                    val description = resourceString(2131820936, composer)
                    val bodyStyle = (composer.consume(LocalAppTypography) as AppTypography).body
                    val descriptionColor = (composer.consume(LocalAppColors) as DefaultAppColors).textSecondary
                    Text(description, null, descriptionColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 0, 65018)
                    addSpacer(composer, Modifier.height(21.dp))
                    val imageModifier = Modifier.fillMaxWidth(1.0f)
                    image(imagePainter(2131230939, composer, 0), imageModifier, null, ImageScales.headerScale, 0.0f, null,
                        composer, 25008, 104)
                    // Closes the node opened by startReusableNode; the spacers, texts and image
                    // above are its children in that order.
                    composer.endNode()
                }
                Unit
            }
            9 -> {
                // item
                val scope = p1 as GridItemScope
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonModifier = Modifier.padding(top = 16.dp).fillMaxSize()
                    // The retry click is remembered per PagedItems. Here changed compares by
                    // equality, unlike the identity check of kind 7, so an equal but new
                    // PagedItems keeps the old action.
                    composer.startReplaceGroup(341287131)
                    val pagedItems = capture as PagedItems
                    val invalid = composer.changed(pagedItems)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = PagedItemsAction(pagedItems, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    ActionButton(buttonModifier, null, null, null, action, composer, 6, 14)
                }
                Unit
            }
            else -> throw IllegalArgumentException("ContentLambda kind $kind is not in the build")
        }
    }
}
