/*
 * Builds one of several small Compose UI pieces, chosen by the integer kind, through a
 * three-argument invoke that receives a scope or item, the Composer and a changed bitmask. Every
 * branch casts the single captured value to the type that branch expects, so kind and capture must
 * be created as a matching pair or the cast throws. Several branches emit layout nodes by hand on
 * the Composer. They start a reusable node, create it when inserting or reuse it otherwise, set
 * its measure policy, composition locals, key hash and modifier, emit children, then end the node.
 * Other branches remember an effect or callback in a replace group, keyed on the captured value,
 * before launching or passing it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.animation.AnimatedContent
import h0.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import o0.x_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import o0.q_2.e as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.functions3.TripleArgAction
import app.layout.applyCompositeKeyHash
import runtime.RuntimeFunctions.launchedEffect as launchEffect
import runtime.RuntimeFunctions.set as updateNode
import app.ui.actions.CalendarStateAction
import app.ui.calendar.CalendarLambda
import app.ui.calendar.CalendarState
import app.ui.common.LoadingContent
import app.ui.common.itemModifier
import app.ui.components.ActionButton
import app.ui.components.ColorButton
import app.ui.date.DateContentSingletons
import app.ui.effects.LaunchStateEffect
import app.ui.effects.ViewerStartEffect
import app.error.DefaultPolicy
import app.ui.error.ErrorActions
import app.ui.error.ErrorContent
import app.ui.error.LoadingState
import app.error.SuccessUiState
import app.ui.error.UiStatus
import app.ui.grid.GridItemScope
import app.ui.header.HeaderState
import app.ui.images.ImageScales
import app.ui.images.image
import app.ui.images.imagePainter
import app.ui.launch.LaunchState
import app.ui.layout.addSpacer
import app.ui.lists.ItemRow
import app.ui.looks.LooksAction
import app.ui.looks.LooksButtonColor
import app.ui.notice.NoticeBanner
import app.ui.notice.NoticeState
import app.outfits.LooksViewModel
import app.ui.outfits.OutfitRowContent
import app.ui.paging.PagedItems
import app.ui.paging.PagedItemsAction
import app.ui.panels.ActionPanel
import app.ui.res.iconPainter
import app.ui.res.resourceString
import viewer.ViewerState
import app.ui.tabs.TabIndicatorModifier
import app.theme2.AppIcons
import theme.AppTypography
import theme.DefaultAppColors
import app.theme2.LocalAppColors
import theme.LocalAppIcons
import theme.LocalAppTypography
import app.ui.viewer.ViewerContent

/**
 * Content lambda dispatched on [kind]. Each branch is the body of one
 * former lambda; the captured value is [capture].
 */
class LibraryContentLambda(
    @JvmField val capture: Any?,
    @JvmField val kind: Int,
) : TripleArgAction<Any?, Any?, Any?, Any?> {

    /**
     * Casts p2 to Composer and p3 to Number up front, so a wrong argument type fails before any
     * branch runs; kinds 7, 8, 9 and any unlisted value fall through to the final date-chip
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The changed bitmask is only consulted by kinds 5, 10 and 11, which are the branches able
        // to skip recomposition.
        val changed = (p3 as Number).toInt()
        return when (kind) {
            0 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                val this_ = capture as SuccessUiState
                val status = this_.status
                // The overlay is drawn only for these two error statuses; for any other status
                // this branch emits no node and just returns Unit.
                if (status == UiStatus.ERROR_ON_BACKEND || status == UiStatus.ERROR_ON_STORAGE) {
                    val background = (composer.consume(LocalAppColors) as DefaultAppColors).background
                    // The overlay fills its parent and paints the theme background at 30% alpha,
                    // dimming whatever lies beneath it.
                    val overlayModifier = Modifier.fillMaxSize().background(background.copy(alpha = 0.3f), RectangleShape)
                    val outerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = composer.materializeModifier(overlayModifier)
                    // The start here must be matched by an endNode after the children are emitted,
                    // or the Composer's node structure goes out of balance.
                    composer.startReusableNode()
                    // On first composition a fresh UI node is created; on recomposition the node
                    // already in this slot is reused instead.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, outerPolicy, ComposeUiNode.SetMeasurePolicy)
                    updateNode(composer, outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids a redundant node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updateNode(composer, outerModifier, ComposeUiNode.SetModifier)
                    // The circle is 46dp and the icon inside it is 36dp, so the centred icon
                    // leaves a ring of (46 - 36) / 2 = 5dp on each side.
                    val circleSize = Modifier.size(46.dp)
                    val circleColor = (composer.consume(LocalAppColors) as DefaultAppColors).background
                    val circleModifier = circleSize.background(circleColor, CircleShape)
                    val innerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = composer.materializeModifier(circleModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, innerPolicy, ComposeUiNode.SetMeasurePolicy)
                    updateNode(composer, innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updateNode(composer, innerModifier, ComposeUiNode.SetModifier)
                    val iconModifier = Modifier.size(36.dp)
                    composer.consume(LocalAppIcons) as AppIcons
                    val painter = iconPainter(2131230891, composer, 6)
                    // The icon is tinted with the theme primary colour, while the circle behind it
                    // uses the background colour.
                    val tint = (composer.consume(LocalAppColors) as DefaultAppColors).primary
                    Icon(painter, null, iconModifier, tint, composer, 432, 0)
                    // The first endNode closes the inner circle box and the second closes the
                    // outer overlay box, in reverse order of their two starts.
                    composer.endNode()
                    composer.endNode()
                }
                Unit
            }
            1 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                val accent = (composer.consume(LocalAppColors) as DefaultAppColors).accent
                // The capture must be a RoundedCornerShape; the badge is filled with the accent
                // colour and padded 10dp horizontally and 6dp vertically around its text.
                val badgeModifier = Modifier.background(accent, capture as RoundedCornerShape)
                    .padding(horizontal = 10.dp, vertical = 6.dp)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updateNode(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                updateNode(composer, modifier, ComposeUiNode.SetModifier)
                val text = resourceString(2131820764, composer)
                val style = (composer.consume(LocalAppTypography) as AppTypography).label
                // The label text uses the background colour, so it reads as cut out of the
                // accent-filled badge.
                val textColor = (composer.consume(LocalAppColors) as DefaultAppColors).background
                Text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                    0, 65530)
                composer.endNode()
                Unit
            }
            2 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                // The replace group isolates the remembered effect's slot, so a branch with a
                // different number of slots cannot shift this one.
                composer.startReplaceGroup(-683726688)
                val this_ = capture as ViewerState
                // changedInstance compares by identity, so the effect is rebuilt only when a
                // different ViewerState object is captured, or when the slot is still empty on
                // first composition.
                val invalid = composer.changedInstance(this_)
                var effect = composer.rememberedValue()
                if (invalid || effect === Composer.Empty) {
                    effect = ViewerStartEffect(this_, null)
                    composer.updateRememberedValue(effect)
                }
                val block = effect as Function2<*, *, *>
                composer.endReplaceGroup()
                // The remembered block is launched with Unit as its key, and the same state is
                // then passed on to ViewerContent for drawing.
                launchEffect(composer, Unit, block)
                ViewerContent(null, this_, composer, 0)
                Unit
            }
            3 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                // The loading content is emitted first, and the launch effect is registered after
                // it within the same composition.
                LoadingContent(null, composer, 0)
                composer.startReplaceGroup(268562726)
                val launchState = capture as LaunchState
                // Unlike kind 2, this uses changed, which compares by equality, so an equal but
                // distinct LaunchState keeps the remembered effect.
                val invalid = composer.changed(launchState)
                var effect = composer.rememberedValue()
                if (invalid || effect === Composer.Empty) {
                    effect = LaunchStateEffect(launchState, null)
                    composer.updateRememberedValue(effect)
                }
                val block = effect as Function2<*, *, *>
                composer.endReplaceGroup()
                launchEffect(composer, Unit, block)
                Unit
            }
            4 -> {
                // tab indicator
                val tabPositions = p1 as List<*>
                // The pager's current page indexes the tab positions list, so that list needs an
                // entry for every page the pager can reach or the lookup throws.
                val currentTab = tabPositions[(capture as PagerState).currentPage] as TabPosition
                // The 4dp-high indicator is composed from the selected tab's position and painted
                // in the accent colour with a rectangular shape.
                val indicatorModifier = Modifier.composed(NoInspectorInfo, TabIndicatorModifier(currentTab, 2)).height(4.dp)
                val accent = (composer.consume(LocalAppColors) as DefaultAppColors).accent
                Box(indicatorModifier.background(accent, RectangleShape), composer, 0)
                Unit
            }
            5 -> {
                // item
                val item = p1 as LazyItemScope
                // Skips when the mask reports nothing new and the composer permits it; for
                // example, changed = 16 gives 16 and 0x11 = 16, so with skipping true the branch
                // jumps straight to the group end.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = LooksButtonColor
                    composer.startReplaceGroup(597851018)
                    val viewModel = capture as LooksViewModel
                    // The click callback is rebuilt only when a different view model instance is
                    // captured; otherwise the remembered one is reused, so ColorButton receives a
                    // stable lambda.
                    val invalid = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = LooksAction(viewModel, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    ColorButton(null, color, 0L, action, composer, 48, 5)
                }
                Unit
            }
            6 -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                NoticeBanner(null, capture as NoticeState, composer, 0)
                Unit
            }
            10 -> {
                val state = p1 as LoadingState
                var dirty = changed
                // If the caller left the state's two-bit slot (mask 6) undecided, the composer is
                // asked directly: 4 means the instance changed and 2 means it is the same.
                if ((6 and dirty) == 0) {
                    dirty = dirty or (if (composer.changedInstance(state)) 4 else 2)
                }
                // Worked example: with changed = 16 and an unchanged state, dirty = 18 and 18 and
                // 0x13 = 18, so composition can skip; with a changed state, dirty = 20 and 20 and
                // 0x13 = 16, so the row is rebuilt.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val arrangement = Arrangement.spacedBy(8.dp)
                    composer.startReplaceGroup(362973958)
                    // With dirty = 20, 20 and 0xe = 4, so stateChanged is true and forces a fresh
                    // row content below.
                    val stateChanged = (dirty and 0xe) == 4
                    val onItemClick = capture as Function1<*, *>
                    // The non-short-circuit or makes sure changedInstance always runs, which keeps
                    // the composer's slot reads in the same order on every pass.
                    val invalid = composer.changedInstance(onItemClick) or stateChanged
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        // The row content is rebuilt whenever either the loading state or the
                        // captured click handler changes, so it never holds a stale one of either.
                        content = OutfitRowContent(2, state, onItemClick)
                        composer.updateRememberedValue(content)
                    }
                    val rowContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    // The row spans the full width, with 8dp between items.
                    ItemRow(rowModifier, null, null, false, arrangement, null, null, false, rowContent, composer, 24582, 238)
                }
                Unit
            }
            11 -> {
                val it = p1 as DefaultPolicy
                // Uses the same skip test as kind 5; otherwise it shows the error content filling
                // its parent, driven by the captured ErrorActions.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorContent(Modifier.fillMaxSize(), capture as ErrorActions, null, composer, 6)
                }
                Unit
            }
            else -> {
                // content
                val it = p1 as AnimatedVisibilityScope
                // The date chip uses an 18dp corner radius, the primary colour and 16dp by 10dp
                // padding around the animated text.
                val shape = RoundedCornerShape(18.dp)
                val primary = (composer.consume(LocalAppColors) as DefaultAppColors).primary
                val chipModifier = Modifier.background(primary, shape).padding(horizontal = 16.dp, vertical = 10.dp)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(chipModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updateNode(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                updateNode(composer, modifier, ComposeUiNode.SetModifier)
                // Reading the State's value during composition subscribes this branch to it, so a
                // new value triggers recomposition; the value must be a non-null String or the
                // cast throws.
                val value = (capture as State<*>).value as String
                composer.startReplaceGroup(-358101464)
                var spec = composer.rememberedValue()
                // The transition spec is created once per slot with no key check, so the same spec
                // object is reused on every later recomposition.
                if (spec === Composer.Empty) {
                    spec = CalendarLambda(8)
                    composer.updateRememberedValue(spec)
                }
                val transitionSpec = spec as Function1<*, *>
                composer.endReplaceGroup()
                // AnimatedContent animates from the old date string to the new one whenever the
                // State value changes, drawing each string with the shared date content.
                AnimatedContent(value, null, transitionSpec, null, "date animation", null, DateContentSingletons.content,
                    composer, 1597824, 42)
                composer.endNode()
                Unit
            }
        }
    }
}
