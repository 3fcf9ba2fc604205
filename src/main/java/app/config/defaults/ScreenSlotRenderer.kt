/*
 * Draws one of six composable slots picked by kind, with source and payload carrying the objects
 * that kind needs, and value, composerArg and changedArg cast inside each branch. Kind 0 lays out
 * a pager page that moves and fades with the pager and holds an image and an optional date label.
 * Kind 1 shows a loader or a status icon, and kind 2 switches on the style-ideas state. Kind 3
 * draws one gallery image with a click handler, kind 4 shows a second-opinion result or a
 * placeholder text, and kind 5 picks the screen for a section item. Callbacks that capture inputs
 * are kept in remembered slots and replaced only when those inputs change, and each
 * startReplaceGroup is matched by endReplaceGroup on every path that returns normally.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.config.defaults

import B0.K3_2
import B0.Y0_2
import E0.Z0_2
import E0.c0_2
import E0.k_2
import E0.o_2
import Q0.l
import S.C_2
import Sf.e_2
import Sf.h_2
import X0.t_2
import android.content.Context
import q1.AndroidCompositionLocals_androidKt
import app.blocks.GridItem
import app.blocks.GridList
import app.blocks.HorizontalItem
import app.blocks.HorizontalList
import app.blocks.SimpleGrid
import app.blocks.SimpleGridItem
import app.blocks.VerticalItem
import app.blocks.VerticalList
import app.carousel.CarouselCards
import app.clicks.ItemClick
import app.components.Components
import dimens.Dimens
import app.discover.DiscoverActions
import app.discover.ui.DiscoverCards
import app.feed.FeedImageClick
import app.feedback.FeedbackActions
import app.gallery.GalleryActions
import app.gallery.ui.GalleryItems
import app.general.GeneralScreens
import app.ideas.StyleIdeasState
import app.image.model.NetworkImage
import app.lambdas.StatelessLambda
import app.modifiers.Modifiers
import app.opinions.SecondOpinionContent
import app.references.MethodReferenceLambda
import app.screens.ScreenActions
import app.screen2.ScreenPagerState
import app.styleideas.StyleIdeasViewModel
import app.theme2.ColorTokenLocals
import app.theme2.ColorTokens
import app.theme2.ComposeTokens
import app.theme2.ResourceMap
import app.theme2.TypographyScale
import app.ui.common.ComposeUtils
import app.widgets.Widgets
import fashion.ui.model.FeedbackStatus
import fashion.ui.model.SecondOpinionUiModel
import fashion.ui.model.StyleIdeasProgress
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel
import java.time.Clock
import java.time.format.TextStyle
import java.util.Locale
import o0.x_2
import p1.j_2
import app.functions3.d_2
import Sf.a
import ui.section.GeneralItem
import ui.section.SectionItem
import ui.section.SubscriptionItem
import app.theme2.LocalTypography
import app.theme2.LocalIcons

/**
 * A kind that does not match the objects given as source and payload fails with ClassCastException
 * only when the slot is drawn, since every cast happens inside i.
 */
class LibraryScreenSlotRenderer(
    val kind: Int,
    val source: Any?,
    val payload: Any?
) : d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(scope: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val page = (value as Number).toInt()
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                val screenPager = source as ScreenPagerState
                composer.startReplaceGroup(1410353552)
                composer.startReplaceGroup(1564888344)
                // The date of the look at page is looked up only while the slot still holds k_2.a,
                // so later recompositions reuse it even if page or looks change; a missing look
                // gives a null date and hides the label.
                var rememberedDate = composer.rememberedValue()
                val empty = k_2.a
                var year: Int? = null
                if (rememberedDate === empty) {
                    val look = Kc.i_2.D(screenPager.looks, page) as UserLookUiModel?
                    rememberedDate = look?.date
                    composer.updateRememberedValue(rememberedDate)
                }
                val date = rememberedDate as h_2?
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val modifier = l.a
                composer.startReplaceGroup(-1645996762)
                val pagerChanged = composer.changed(screenPager)
                // Decides whether the layer lambda must be rebuilt. With changed 0, the bits under
                // 0x70 xor 0x30 give 48, which is above 32, so the composer is asked whether page
                // changed. With 0x20 set, page counts as changed without asking. With 0x10, only a
                // change in screenPager forces a rebuild.
                val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.changed(page) ||
                        (changed and 0x30) == 32) or pagerChanged
                var onLayer = composer.rememberedValue()
                if (invalid || onLayer === empty) {
                    // The lambda captures both screenPager and page, so keeping a stale one would
                    // place this page against an old index or pager.
                    onLayer = PagerLambda(screenPager, page, 0)
                    composer.updateRememberedValue(onLayer)
                }
                val layerBlock = onLayer as Function1<X0.M_2, Unit>
                composer.endReplaceGroup()
                val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                val measurePolicy = x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, layerModifier)
                val factory = j_2.b
                // The node is created while inserting and reused otherwise; everything up to
                // endNode, the image and the date label, becomes its content.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                E0.d_2.T(composer, measurePolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                val setHash = j_2.g
                // The key hash is written only on insert or when the remembered value differs from
                // it, which skips the write on unchanged recompositions.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    C_2.u(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                composer.startReplaceGroup(915666197)
                var onState = composer.rememberedValue()
                // StatelessLambda(25) captures nothing, so it is created once and this slot is
                // never invalidated.
                if (onState === empty) {
                    onState = StatelessLambda(25)
                    composer.updateRememberedValue(onState)
                }
                val onStateBlock = onState as Function1<Any?, Unit>
                composer.endReplaceGroup()
                I.g_2.b(
                    payload as i0.i0_2, null, onStateBlock, null, null, ComposableLambdas.imageContent,
                    composer, 196992, 13
                )
                val dateText: String?
                if (date != null) {
                    // The label is built from the short weekday, the day of month and the short
                    // month, separated by spaces and using US English names whatever the device
                    // locale; a year suffix follows only under the check below.
                    val style = TextStyle.SHORT
                    val locale = Locale.US
                    val builder = StringBuilder()
                    val localDate = date.a
                    builder.append(localDate.dayOfWeek.getDisplayName(style, locale))
                    builder.append(" ")
                    builder.append(localDate.dayOfMonth)
                    builder.append(" ")
                    builder.append(localDate.month.getDisplayName(style, locale))
                    val now = e_2(Clock.systemUTC().instant())
                    // The year is only shown when it differs from the current one.
                    if (app.ui.util.C_2.J(now, Sf.n_2.a()).year != localDate.year) {
                        year = localDate.year
                    }
                    if (year != null) {
                        builder.append(" $year")
                    }
                    dateText = builder.toString()
                } else {
                    dateText = null
                }
                composer.startReplaceGroup(915678437)
                // Spacing and label are emitted only when there is a date, so a page without one
                // shows just the image while this group still opens and closes.
                if (dateText != null) {
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                    val textStyle = (composer.consume(LocalTypography) as TypographyScale).body
                    composer.consume(ColorTokenLocals.local)
                    K3_2.b(
                        dateText, null, t_2.b(0.7f, ColorTokens.colorBlack), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
            1 -> {
                val loading = value as Boolean
                val composer = composerArg as o_2
                // While loading, a size-20 black loading indicator stands in for the status icon.
                if (loading) {
                    composer.startReplaceGroup(-606181329)
                    composer.consume(ColorTokenLocals.local)
                    Widgets.LoadingIndicator(null, 20f, ColorTokens.colorBlack, 0L, null, composer, 48, 25)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-606071062)
                    val modifier = androidx.compose.foundation.layout.c_2.i(l.a, 20f)
                    val status = source as FeedbackStatus
                    composer.startReplaceGroup(2020468360)
                    // Ordinal 0 uses one icon resource and ordinals 1 and 2 share another, each
                    // reading LocalIcons in its own group; any higher ordinal throws
                    // NoWhenBranchMatchedException.
                    val ordinal = status.ordinal
                    val iconRes: Int
                    if (ordinal != 0) {
                        iconRes = 2131230869
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(1364143296)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(1364149521)
                            composer.consume(LocalIcons)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1364147377)
                            composer.consume(LocalIcons)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(1364145294)
                        composer.consume(LocalIcons)
                        composer.endReplaceGroup()
                        iconRes = 2131230879
                    }
                    val painter = ComposeTokens.resolveColor(iconRes, composer)
                    composer.endReplaceGroup()
                    Y0_2.b(painter, null, modifier, ((payload as Z0_2<Any?>).value as t_2).a, composer, 432, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                val state = value as StyleIdeasState
                val composer = composerArg as o_2
                // Ordinal 0 shows a subscribe button, 1 a plural progress text, 2 a size-28 black
                // loading indicator and 3 an empty group; any higher ordinal throws
                // NoWhenBranchMatchedException.
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                composer.startReplaceGroup(1470619621)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(1470657830)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1654551758)
                            val fill = androidx.compose.foundation.layout.c_2.c
                            composer.consume(ColorTokenLocals.local)
                            Widgets.LoadingIndicator(fill, 28f, ColorTokens.colorBlack, 0L, null, composer, 54, 24)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-1655132233)
                        val count = (payload as StyleIdeasProgress).count
                        val formatArgs = arrayOf<Any>(count)
                        // getQuantityString chooses the plural form from count and also formats
                        // count into it through formatArgs, so the wording matches the number.
                        val quantityString = android.support.v4.media.session.a_2.L(composer)
                            .getQuantityString(2131689481, count, *formatArgs)
                        val textStyle = (composer.consume(LocalTypography) as TypographyScale).body
                        composer.consume(ColorTokenLocals.local)
                        K3_2.b(
                            quantityString, null, ColorTokens.colorBlack, 0L, null, null, null, 0L, null, J1.i_2(3),
                            0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-1655381194)
                    composer.startReplaceGroup(1470623916)
                    val viewModel = source as StyleIdeasViewModel
                    val viewModelChanged = composer.changed(viewModel)
                    var onSubscribe = composer.rememberedValue()
                    // The method reference is bound to viewModel, so it is rebuilt when that
                    // instance changes and reused otherwise, keeping the button's callback the
                    // same object across recompositions.
                    if (viewModelChanged || onSubscribe === k_2.a) {
                        val reference = MethodReferenceLambda(
                            0, viewModel, StyleIdeasViewModel::class.java, "openStyleIdeasSubscriptionSheet",
                            "openStyleIdeasSubscriptionSheet()V", 0, 23
                        )
                        composer.updateRememberedValue(reference)
                        onSubscribe = reference
                    }
                    composer.endReplaceGroup()
                    Components.SubscribeButton(null, onSubscribe as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            3 -> {
                val index = (value as Number).toInt()
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                // When the caller left the index bits under 0x30 empty, the composer is asked and
                // 32 (changed) or 16 (unchanged) is merged in, so the tests below always see one
                // of them.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs bits 0x80 and 0x10 set, bit 0x01 clear, and a composer able to
                // skip: changed 0x90 skips, while 0xA0 or 0x91 recomposes.
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pagingItems = source as M2.c_2<*>
                    // A null item at index emits nothing here, not even a group.
                    val image = pagingItems.b(index) as NetworkImage?
                    if (image != null) {
                        composer.startReplaceGroup(-1658915942)
                        // The click lambda captures index, actions and pagingItems, so bit 0x20 in
                        // changed, or a new pagingItems or actions instance, stores a fresh
                        // FeedImageClick.
                        val itemsChanged = ((changed and 0x70) == 32) or composer.changedInstance(pagingItems)
                        val actions = payload as GalleryActions
                        val invalid = itemsChanged or composer.changed(actions)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === k_2.a) {
                            onClick = FeedImageClick(index, actions, pagingItems)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickBlock = onClick as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        GalleryItems.NetworkImageItem(null, image, onClickBlock, composer, 0)
                    }
                }
                return Unit
            }
            4 -> {
                val request = value as SecondOpinionUiModel?
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // A null request and every status other than DONE both fall through to the
                // placeholder text.
                if (request?.status == TipsStatus.DONE) {
                    composer.startReplaceGroup(-1250433658)
                    val modifier = androidx.compose.foundation.layout.c_2.c(l.a, 1.0f)
                    val feedback = payload as FeedbackActions
                    // Only bits 0x70 of changed are kept and 6 is added, so changed 0x25 is passed
                    // on as 0x26.
                    SecondOpinionContent.SecondOpinionResult(
                        modifier, request, source as ScreenActions, feedback, composer, (changed and 0x70) or 6
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1250142816)
                    val text = app.ui.util.C_2.F(2131820796, composer)
                    val textStyle = (composer.consume(LocalTypography) as TypographyScale).body
                    composer.consume(ColorTokenLocals.local)
                    K3_2.b(
                        text, null, ColorTokens.colorSlate, 0L, null, null, null, 0L, null, J1.i_2(5), 0L, 0, false,
                        0, 0, null, textStyle, composer, 0, 0, 65018
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            5 -> {
                val screenItem = value as SectionItem
                val composer = composerArg as o_2
                // GeneralItem and SubscriptionItem each get their own screen; any other
                // SectionItem opens and closes an empty group and draws nothing.
                if (screenItem is GeneralItem) {
                    composer.startReplaceGroup(-19665194)
                    GeneralScreens.GeneralScreen(androidx.compose.foundation.layout.c_2.c, screenItem, composer, 6)
                    composer.endReplaceGroup()
                } else if (screenItem is SubscriptionItem) {
                    composer.startReplaceGroup(-19431919)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val onClose = payload as Function0<Unit>
                    // For the subscription section, source is cast to c0_2 and payload is used as
                    // the close callback.
                    DiscoverCards.SubscriptionSection(fill, screenItem, source as c0_2<Any?>, onClose, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-19114355)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
        // Kinds above 5 skip every branch and return Unit without drawing.
        return Unit
    }
}
