/*
 * Draws one of four composable bodies chosen by kind, using the seven untyped constructor values
 * as that body's inputs. Each body receives a scope or value argument, the Composer and the
 * changed-bit flags. Most of them first test those bits to skip recomposition when the input is
 * unchanged. Lambdas and effects passed down are cached with rememberedValue and rebuilt only when
 * their keys change, each cache inside its own replace group so slot positions stay stable. Kind 0
 * picks a stage screen, kind 1 lays out padded session content, kind 2 emits a chip per option,
 * and any other kind builds a banner row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import actions.BoundAction
import app.flow.CallbackAdapter
import android.view.View
import animation.AnimatedFloat
import async.TaskScope
import banneractions.BannerAction
import bannerparts.BannerIcon
import chips.ChipPalette
import app.auth.jwk.AsyncImageComposables
import composehelpers.CompositionHelpers
import editorscreen.EditorContent
import effects.BannerEffect
import feed.BannerItem
import feed.BannerState
import feed.OptionItem
import graphics.ShapeDefaults
import images.ImageSource
import image.GeneratedImage
import kotlin.NoWhenBranchMatchedException
import lambdas.ComposableContent
import layoutcore.Arrangements
import layoutcore.ContentPadding
import layoutcore.FlowScope
import layoutcore.RowPolicies
import layoutcore.RowScopeImpl
import layoutcore.Spacers
import loading.LoadingContent
import models.EditorModel
import node.NodeSetters
import app.callbacks.OutfitScreenState
import paging.PagedItems
import painting.IconPainter
import resultscreen.SuccessContent
import runtime.ComposerCompanion as ComposerDefaults
import runtime.RuntimeFunctions
import androidx.compose.runtime.Composer as UiComposer
import scroll.ScrollController
import session.SessionState
import sessiondata.SessionData
import shapes.RoundedShapes
import stages.GenerationStage
import support.SupportFunctions
import text.TextAppearance
import theme.AppColors
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier as UiModifier
import visibility.VisibilityScope

/**
 * Fields are untyped so one class can serve every kind; each branch casts only the fields it
 * reads, and the meaning of a field depends on kind.
 */
class ComposableRenderer(
    val state: Any?,
    val data: Any?,
    val config: Any?,
    val handler: Any?,
    val modifier: Any?,
    val viewModel: Any?,
    val callback: Any?,
    val kind: Int
) : ComposableContent {

    /**
     * Convenience constructor fixed to kind 1; its third parameter, callback, goes to the callback
     * slot while config, handler, modifier and viewModel each move one position forward, so
     * positional order differs from the primary constructor.
     */
    constructor(
        state: SessionState,
        data: SessionData,
        callback: Function1<*, *>,
        config: Function1<*, *>,
        handler: Function1<*, *>,
        modifier: Function0<*>,
        viewModel: Function0<*>
    ) : this(state, data, config, handler, modifier, viewModel, callback, 1)

    override fun invoke(input: Any?, composerInput: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                val stage = input as GenerationStage
                val composer = composerInput as UiComposer
                // Worked example: flags 0 with an unchanged stage gives 0 or 2 = 2, and 2 and 0x13
                // is 2, not 18, so the body runs; skipping needs bit 16 set, bit 0 clear and the
                // stage bits at 2, plus a skipping composer.
                val changed = (flags as Number).toInt()
                // Skip when the argument is unchanged and the composer allows skipping
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(stage)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Ordinal 0 shows loading content, 1 the editor preview and 2 the success
                    // screen; any other ordinal opens and closes an empty group before throwing
                    // NoWhenBranchMatchedException, so groups stay balanced.
                    val ordinal = stage.ordinal
                    val image = this.state as GeneratedImage
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(-584195190)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(-929637127)
                            val fill = androidx.compose.foundation.layout.c_2.c
                            val screenState = handler as OutfitScreenState
                            val source = data as ImageSource
                            // For this stage, handler is read as screen state, modifier as scroll
                            // controller and viewModel as paged items, so a kind 0 renderer must
                            // be built with those types in those slots.
                            SuccessContent.content(fill, screenState, image, modifier as ScrollController, source, viewModel as PagedItems, callback as Function1<*, *>, composer, 262150)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-929874401)
                            EditorContent.content(androidx.compose.foundation.layout.c_2.c, (this.config as EditorModel).preview, composer, 6)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-930144783)
                        LoadingContent.content(androidx.compose.foundation.layout.c_2.c, image, data as ImageSource, composer, 6)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            1 -> {
                val padding = input as ContentPadding
                val composer = composerInput as UiComposer
                val changed = (flags as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, padding)
                    composer.consume(ThemeLocals.COLORS) as AppColors
                    val backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, AppColors.backgroundColor, ShapeDefaults.RECTANGLE)
                    composer.startReplaceGroup(553700925)
                    val onHandle = handler as Function1<*, *>
                    val handlerChanged = composer.changed(onHandle)
                    var adapter = composer.rememberedValue()
                    // The adapter wrapping handler is rebuilt only when handler changes or nothing
                    // is cached yet (EMPTY); otherwise the same instance is reused, giving
                    // children a stable callback.
                    if (handlerChanged || adapter === ComposerDefaults.EMPTY) {
                        adapter = CallbackAdapter(0, onHandle)
                        composer.updateRememberedValue(adapter)
                    }
                    val onAdapted = adapter as Function1<*, *>
                    composer.endReplaceGroup()
                    val onConfig = this.config as Function1<*, *>
                    // Session content receives the remembered adapter in the handler position
                    // rather than handler itself.
                    android.support.v4.media.session.a_2.d(backgroundModifier, this.state as SessionState, data as SessionData, callback as Function1<*, *>, onConfig,
                            onAdapted, modifier as Function0<*>, viewModel as Function0<*>, composer, 0)
                }
                return Unit
            }
            2 -> {
                input as FlowScope
                val composer = composerInput as UiComposer
                val changed = (flags as Number).toInt()
                // This body tests only flags: it is skipped when bit 16 is set, bit 0 is clear and
                // the composer is skipping; the FlowScope input is not compared.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in this.state as List<OptionItem>) {
                        val selectedItem = data as OptionItem
                        // Selection is by equality with data: a matching item takes the config
                        // palette and every other item the handler palette, so several items equal
                        // to data would all show as selected.
                        val color = (if (item == selectedItem) this.config else handler) as ChipPalette
                        val selected = item == selectedItem
                        val label = item.label
                        composer.startReplaceGroup(1717236015)
                        val onSelect = callback as Function1<*, *>
                        val invalid = composer.changed(onSelect) or composer.changedInstance(item)
                        var action = composer.rememberedValue()
                        // Each chip caches a BoundAction pairing onSelect with its own item,
                        // recreated when the callback changes or the item is a different instance.
                        if (invalid || action === ComposerDefaults.EMPTY) {
                            action = BoundAction(8, onSelect, item)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as Function0<*>
                        composer.endReplaceGroup()
                        AsyncImageComposables.selectableChip(modifier as UiModifier, false, selected, color, viewModel as TextAppearance, label, onClick, composer, 0)
                    }
                }
                return Unit
            }
            else -> {
                input as VisibilityScope
                val composer = composerInput as UiComposer
                (flags as Number).toInt()
                composer.startReplaceGroup(-466570536)
                val banner = this.state as BannerState
                // The effect block is rebuilt when banner, offset, scope or view change; changed
                // compares by equality, changedInstance by identity.
                val bannerChanged = composer.changed(banner)
                val offset = data as AnimatedFloat
                val keysChanged = bannerChanged or composer.changedInstance(offset)
                val scope = this.config as TaskScope
                val allChanged = keysChanged or composer.changedInstance(scope) or composer.changedInstance(handler as View)
                var effect = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (allChanged || effect === empty) {
                    val effectOffset = data as AnimatedFloat
                    val effectBanner = this.state as BannerState
                    val view = handler as View
                    effect = BannerEffect(effectBanner, effectOffset, scope, view, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composer.endReplaceGroup()
                // Only banner is passed as the effect key here, although the block itself is built
                // from four values.
                RuntimeFunctions.launchedEffect(composer, banner, effectBlock)
                val rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier as UiModifier,
                        1.0f), 54f)
                composer.consume(ThemeLocals.COLORS) as AppColors
                val cardColor = AppColors.cardColor
                // The same 16f feeds RoundedShapes.rounded, the modifier call after it and the
                // first spacer, so changing it changes all three.
                val spacing = 16f
                val styledModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(rowModifier, cardColor,
                        RoundedShapes.rounded(spacing)), spacing, 8f)
                composer.startReplaceGroup(-466555213)
                val offsetChanged = composer.changedInstance(offset)
                var offsetLambda = composer.rememberedValue()
                // The offset function is a LibraryActionDispatcher with kind 29, which reaches its
                // fallback branch and turns the animated float into a horizontal pixel offset; it
                // is recreated only when offset is a different instance.
                if (offsetChanged || offsetLambda === empty) {
                    offsetLambda = LibraryActionDispatcher(offset, 29)
                    composer.updateRememberedValue(offsetLambda)
                }
                val offsetProvider = offsetLambda as Function1<*, *>
                composer.endReplaceGroup()
                val offsetModifier = androidx.compose.foundation.layout.a_2.f(styledModifier, offsetProvider)
                val alignment = Alignments.CENTER_VERTICALLY
                val measurePolicy = RowPolicies.rowPolicy(Arrangements.START, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, offsetModifier)
                // Emit the row's layout node
                val factory = NodeSetters.CONSTRUCTOR
                // Node emission follows the composer protocol: create the node while inserting,
                // otherwise reuse the existing one, then apply measure policy, locals, key hash
                // and modifier before the children, closing with endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeFunctions.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written on insertion or when the remembered hash differs,
                // avoiding a redundant set on each recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.set(composer, materialized, NodeSetters.SET_MODIFIER)
                val rowScope = RowScopeImpl.INSTANCE
                val item = viewModel as BannerItem
                BannerIcon.content(item, composer, 0)
                val emptyModifier = EmptyModifier.INSTANCE
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(emptyModifier, spacing))
                SupportFunctions.bannerText(item, composer, 0)
                // A spacer with weight 1 and fill true takes the leftover row width, pushing the
                // action to the far end of the row.
                Spacers.spacer(composer, rowScope.weight(emptyModifier, 1.0f, true))
                BannerAction.content(item, callback as IconPainter, composer, 0)
                composer.endNode()
                return Unit
            }
        }
    }
}
