/*
 * Renders one of six kinds of Compose content from a single four-argument callable, picked by
 * kind: a horizontal pager page with a title, an icon and an image; a loading or retry view; a
 * title; an image taken from a captured list; a text result; and a vertical pager page that loads
 * an item image. The caller passes a scope, a page index or state value, the composer and change
 * flags, and each branch casts these to the types it expects. Each branch opens and closes its own
 * composer groups and nodes. Every path except the loading state reaches the shared Unit return at
 * the end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pager

import B0.K3_2
import B0.Y0_2
import E0.Z0_2
import E0.g0_2
import E0.k_2
import E0.o_2
import Q0.l
import S.C_2
import android.content.Context
import q1.AndroidCompositionLocals_androidKt
import app.actions.ClickLambda
import app.click.ClickModifiers
import app.common.ActionLambda
import app.functions3.QuadArgAction
import app.dispatch2.UiHelpers
import app.media.MediaImage
import app.media.MediaItem
import app.model.PageInfo
import app.model.ResultStatus
import app.model.ScreenState
import app.model.ScreenStatus
import app.model.TextResult
import app.pages.PageProvider
import app.paging.PagingUtils
import theme.AppDimens
import theme.AppTypography
import theme.DefaultAppColors
import app.theme2.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography
import app.title.TitleChange
import app.title.TitleLambda
import app.ui.common.ComposeUtils
import app.widget.ResourceIcon
import o0.q_2
import o0.x_2
import p1.j_2
import s0.A_2
import y1.M_2

/**
 * Composable content for pagers and animated content; [kind] selects which content is emitted
 * and [captured] holds the value that content depends on.
 */
class ContentLambda(val captured: Any?, val kind: Int) : QuadArgAction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * A ClassCastException is thrown if an argument does not have the type its branch casts it to.
     * Only kind 0 reads the change flags in fourth. The other kinds convert fourth to Int and
     * ignore the result, so a value that is not a Number still throws.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // Any kind outside 0 to 4 goes to the else branch, so an unexpected value renders the
        // vertical pager page instead of nothing.
        when (kind) {
            0 -> {
                // Horizontal pager page: title, optional icon and image
                val pagerScope = first as A_2
                val page = (second as Number).toInt()
                val composer = third as o_2
                val changedFlags = (fourth as Number).toInt()
                composer.startReplaceGroup(-522683037)
                // In Kotlin, && binds tighter than ||. The page therefore counts as changed when
                // the 0x30 bits equal 32, or when the 0x70 bits xor 0x30 exceed 32 and
                // composer.changed(page) also reports a change. For flags 0x20, the last test is
                // true by itself. For 0x10, the xor gives 32, both tests fail, and
                // composer.changed is never called. For 0, the xor gives 48, so the composer is
                // asked.
                val pageChanged = ((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(page) || (changedFlags and 0x30) == 32
                var pageState = composer.rememberedValue()
                // The remembered page state is rebuilt only when the page changed or the slot
                // still holds k_2.a. In every other case the value from an earlier composition is
                // reused, so PagerItemLambda is not wrapped again on each recomposition.
                if (pageChanged || pageState === k_2.a) {
                    val provider = captured as PageProvider
                    pageState = E0.d_2.F(PagerItemLambda(provider, page, 1))
                    composer.updateRememberedValue(pageState)
                }
                // Each use below reads state.value again and casts it to PageInfo, so titleRes,
                // secondaryRes and imageRes all come from whatever value the state currently
                // holds.
                val state = pageState as Z0_2<Any?>
                // This replace group closes before any node starts, so the remembered slot sits
                // ahead of the node's children.
                composer.endReplaceGroup()
                val modifier = l.a
                val fill = androidx.compose.foundation.layout.c_2.c
                val alignment = Q0.b_2.a0
                val columnPolicy = x_2.a(o0.l.c, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, fill)
                val constructor = j_2.b
                // Node emission follows a fixed order. Start the reusable node, then either create
                // it when inserting or reuse the existing one. Next pass the measure policy,
                // locals, key hash and modifier to their setters, emit the children, and close
                // with endNode. Starts and ends must stay paired for the composer to track its
                // slots.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = j_2.f
                E0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = j_2.e
                E0.d_2.T(composer, localMap, setLocalMap)
                val setKeyHash = j_2.g
                // The key hash setter runs only when inserting or when the remembered value
                // differs from compoundKeyHash, so a reused node with the same key skips it.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    C_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = j_2.d
                E0.d_2.T(composer, materialized, setModifier)
                val titleModifier = androidx.compose.foundation.layout.a_2.j(modifier, 24f, 0.0f, 2)
                // The title string is resolved from titleRes through the composer and drawn with
                // the theme's headline style and content color.
                val title = app.ui.util.C_2.F((state.value as PageInfo).titleRes, composer)
                val headline = (composer.consume(LocalAppTypography) as AppTypography).headline
                val colors = composer.consume(LocalAppColors) as DefaultAppColors
                K3_2.b(title, titleModifier, colors.content, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null,
                        headline, composer, 48, 0, 65016)
                // This 16 value is passed to the o0.e_2.b call that follows the title, and again
                // after the secondary icon on pages other than 0.
                val spacing = 16f
                o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                val contentScale = n1.i_2.d
                // Page 0 puts the image and icon in a nested node of their own. Every other page
                // emits them one after another inside the outer node. The two layouts open
                // different replace groups so that neither reuses the other's slots.
                if (page != 0) {
                    composer.startReplaceGroup(-577508949)
                    val secondary = (state.value as PageInfo).secondaryRes
                    // This inner group keeps the image call that follows at the same slot position
                    // whether or not secondaryRes is null.
                    composer.startReplaceGroup(-18628156)
                    if (secondary != null) {
                        ResourceIcon.content(secondary, 0, 1, composer, null)
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    }
                    composer.endReplaceGroup()
                    val imageModifier = o0.A_2.D(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f)
                    // Both image calls use contentScale from n1.i_2.d and the same painter source.
                    // They differ in modifier and in the flags value passed.
                    h1.c_2.l(UiHelpers.painter((state.value as PageInfo).imageRes, composer, 0), imageModifier, null, contentScale, 0.0f, null, composer, 24624, 104)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-576944067)
                    val boxModifier = o0.A_2.D(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f)
                    val boxPolicy = q_2.e(Q0.b_2.a, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = Q0.a_2.d(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    E0.d_2.T(composer, boxPolicy, setMeasurePolicy)
                    E0.d_2.T(composer, boxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        C_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    E0.d_2.T(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Inside the nested node, the image modifier gets fill appended, while the
                    // nested node itself is built from boxModifier.
                    val imageModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).then(fill)
                    h1.c_2.l(UiHelpers.painter((state.value as PageInfo).imageRes, composer, 0), imageModifier, null, contentScale, 0.0f, null, composer, 25008, 104)
                    val secondary = (state.value as PageInfo).secondaryRes
                    composer.startReplaceGroup(-1133465158)
                    if (secondary != null) {
                        // On page 0 the icon gets a modifier from boxScope.a with Q0.b_2.b. On the
                        // other pages it gets none.
                        ResourceIcon.content(secondary, 0, 0, composer, boxScope.a(modifier, Q0.b_2.b))
                    }
                    composer.endReplaceGroup()
                    // This endNode closes only the nested node. The one after the if/else closes
                    // the outer node.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Closes the outer node opened at the top of this branch, for both page layouts.
                composer.endNode()
            }
            1 -> {
                // Loading indicator, or retry buttons when loading failed
                val animatedScope = first as h0.i_2
                val screenState = second as ScreenState?
                val composer = third as o_2
                (fourth as Number).toInt()
                // A LOADING status draws the progress indicator in the accent color and returns
                // immediately after closing its group, so the error check never runs.
                if (screenState != null) {
                    if (screenState.status == ScreenStatus.LOADING) {
                        composer.startReplaceGroup(2107952740)
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val accent = (composer.consume(LocalAppColors) as DefaultAppColors).accent
                        ComposeUtils.progressIndicator(fill, 0.0f, accent, 0L, null, composer, 6, 26)
                        composer.endReplaceGroup()
                        return Unit
                    }
                }
                // ComposeUtils.hasError decides the error case. A null state, or one that is
                // neither loading nor in error, emits only the empty group in the else below.
                if (screenState != null && ComposeUtils.hasError(screenState)) {
                    composer.startReplaceGroup(2108238777)
                    // The error view nests four nodes. The outer node is built with center over
                    // fill, and a column inside it uses horizontalCenter. Inside the column are an
                    // icon box and a text box, each made clickable through
                    // ClickModifiers.withClick.
                    val modifier = l.a
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val center = Q0.b_2.e
                    val outerPolicy = q_2.e(center, false)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocalMap = composer.currentCompositionLocalMap
                    val outerMaterialized = Q0.a_2.d(composer, fill)
                    val constructor = j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    E0.d_2.T(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = j_2.e
                    E0.d_2.T(composer, outerLocalMap, setLocalMap)
                    val setKeyHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        C_2.u(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d
                    E0.d_2.T(composer, outerMaterialized, setModifier)
                    val horizontalCenter = Q0.b_2.a0
                    val columnPolicy = x_2.a(o0.l.c, horizontalCenter, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = Q0.a_2.d(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    E0.d_2.T(composer, columnPolicy, setMeasurePolicy)
                    E0.d_2.T(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        C_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    E0.d_2.T(composer, columnMaterialized, setModifier)
                    val iconButtonSize = androidx.compose.foundation.layout.c_2.i(modifier, 46f)
                    val colorsLocal = LocalAppColors
                    val accent = (composer.consume(colorsLocal) as DefaultAppColors).accent
                    val iconButtonBackground = androidx.compose.foundation.a_2.b(iconButtonSize, accent, v0.g_2.a)
                    composer.startReplaceGroup(-2070555928)
                    @Suppress("UNCHECKED_CAST")
                    val onRetry = captured as Function0<Unit>
                    val retryChanged = composer.changed(onRetry)
                    var iconClick = composer.rememberedValue()
                    val empty = k_2.a
                    // The icon's click action wraps onRetry in ActionLambda(29, ...). It is
                    // rebuilt whenever composer.changed reports a different onRetry, so an old
                    // callback is not kept.
                    if (retryChanged || iconClick === empty) {
                        iconClick = ActionLambda(29, onRetry)
                        composer.updateRememberedValue(iconClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val iconClickAction = iconClick as Function0<Unit>
                    composer.endReplaceGroup()
                    val iconButtonModifier = ClickModifiers.withClick(1, composer, iconButtonBackground, iconClickAction, false)
                    val iconBoxPolicy = q_2.e(center, false)
                    val iconBoxKeyHash = composer.compoundKeyHash
                    val iconBoxLocalMap = composer.currentCompositionLocalMap
                    val iconBoxMaterialized = Q0.a_2.d(composer, iconButtonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    E0.d_2.T(composer, iconBoxPolicy, setMeasurePolicy)
                    E0.d_2.T(composer, iconBoxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                        C_2.u(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                    }
                    E0.d_2.T(composer, iconBoxMaterialized, setModifier)
                    val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 36f)
                    composer.consume(LocalAppDimens) as AppDimens
                    val icon = ComposeUtils.painter(2131230852, composer, 6)
                    val content = (composer.consume(colorsLocal) as DefaultAppColors).content
                    Y0_2.b(icon, null, iconModifier, content, composer, 432, 0)
                    // Closes the icon box. The column stays open for the gap and the text button
                    // that follow.
                    composer.endNode()
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                    composer.consume(colorsLocal) as DefaultAppColors
                    // The text button reuses the accent read for the icon button. Its shape comes
                    // from v0.g_2.a(24) instead of v0.g_2.a.
                    val textButtonBackground = androidx.compose.foundation.a_2.b(modifier, accent, v0.g_2.a(24))
                    composer.startReplaceGroup(-2070524760)
                    // A second changed call is made because each call checks its own slot.
                    // ClickLambda(0, onRetry) is rebuilt under the same condition as the icon's
                    // action.
                    val retryChangedAgain = composer.changed(onRetry)
                    var textClick = composer.rememberedValue()
                    if (retryChangedAgain || textClick === empty) {
                        textClick = ClickLambda(0, onRetry)
                        composer.updateRememberedValue(textClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val textClickAction = textClick as Function0<Unit>
                    composer.endReplaceGroup()
                    val textButtonModifier = androidx.compose.foundation.layout.a_2.i(ClickModifiers.withClick(1, composer, textButtonBackground, textClickAction, false),
                            16f, 10f)
                    val textBoxPolicy = q_2.e(center, false)
                    val textBoxKeyHash = composer.compoundKeyHash
                    val textBoxLocalMap = composer.currentCompositionLocalMap
                    val textBoxMaterialized = Q0.a_2.d(composer, textButtonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    E0.d_2.T(composer, textBoxPolicy, setMeasurePolicy)
                    E0.d_2.T(composer, textBoxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != textBoxKeyHash) {
                        C_2.u(textBoxKeyHash, composer, textBoxKeyHash, setKeyHash)
                    }
                    E0.d_2.T(composer, textBoxMaterialized, setModifier)
                    val label = app.ui.util.C_2.F(2131820766, composer)
                    val labelStyle = (composer.consume(LocalAppTypography) as AppTypography).label
                    composer.consume(colorsLocal) as DefaultAppColors
                    // The label uses the content color read for the icon and the label style from
                    // the theme typography.
                    K3_2.b(label, null, content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                            0, 65530)
                    composer.endNode()
                    // These two endNode calls and the one after them close, in order, the text
                    // box, the column and the outer node.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // When there is nothing to show, this empty group still gives the branch a
                    // group of its own.
                    composer.startReplaceGroup(-1455938122)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                // Animated title text
                val animatedScope = first as h0.i_2
                val titleChange = second as TitleChange
                val composer = third as o_2
                (fourth as Number).toInt()
                val titleRes = titleChange.titleRes
                // A null titleRes emits nothing. Text appears only when the TitleChange carries a
                // resource.
                if (titleRes != null) {
                    val title = app.ui.util.C_2.F(titleRes, composer)
                    val content = (composer.consume(LocalAppColors) as DefaultAppColors).content
                    // The style is read from the captured state's value on every call, so that
                    // value must be an M_2.
                    val style = (captured as Z0_2<Any?>).value as M_2
                    K3_2.b(title, null, content, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 65018)
                }
            }
            3 -> {
                // Horizontal pager page showing an image of the captured list
                val pagerScope = first as A_2
                val page = (second as Number).toInt()
                val composer = third as o_2
                (fourth as Number).toInt()
                // Fixed values 305 and 300 build the base modifier, which is then clipped with
                // v0.g_2.a(16).
                val imageModifier = UiHelpers.clip(androidx.compose.foundation.layout.c_2.j(l.a, 305f, 300f), v0.g_2.a(16))
                // The page index selects an entry of the captured list, so page must be within the
                // list's bounds or the lookup throws. The entry must also be a MediaImage.
                val request = UiHelpers.imageRequest((captured as List<*>)[page] as MediaImage,
                        composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                val placeholder = (composer.consume(LocalAppColors) as DefaultAppColors).placeholder
                // The theme's placeholder color is wrapped by c1.b_2 and passed to u3.q_2.b along
                // with the request.
                u3.q_2.b(request, null, imageModifier, c1.b_2(placeholder), null, composer, 48, 64496)
            }
            4 -> {
                // Annotated text once the result is done, default text otherwise
                val animatedScope = first as h0.i_2
                val result = second as TextResult?
                val composer = third as o_2
                (fourth as Number).toInt()
                // Only a non-null result with DONE status shows result.text and result.detail. A
                // null result or any other status shows the text that h1.c_2.D builds from two
                // nulls.
                if (result != null && result.status == ResultStatus.DONE) {
                    composer.startReplaceGroup(785096120)
                    val modifier = l.a
                    composer.startReplaceGroup(856612046)
                    var onLayout = composer.rememberedValue()
                    // The only key is the k_2.a check, so the TitleLambda is built once from the
                    // first captured g0_2. It is kept through later compositions even if captured
                    // changes.
                    if (onLayout === k_2.a) {
                        val layoutState = captured as g0_2
                        onLayout = TitleLambda(layoutState, 1)
                        composer.updateRememberedValue(onLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onLayoutAction = onLayout as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val textModifier = androidx.compose.ui.layout.a_2.d(modifier, onLayoutAction)
                    // h1.c_2.D receives text and detail plus flags 0, while the fallback branch
                    // passes nulls with flags 3.
                    val text = h1.c_2.D(result.text, result.detail, composer, 0)
                    val body = (composer.consume(LocalAppTypography) as AppTypography).body
                    val secondaryText = (composer.consume(LocalAppColors) as DefaultAppColors).secondaryText
                    // Both text calls share the style, the color and the values 5, 2 and 1. They
                    // differ in modifier, text and flags.
                    K3_2.c(text, textModifier, secondaryText, 0L, null, null, null, 0L, null, J1.i_2(5), 0L, 2, false, 1, 0,
                            null, null, body, composer, 48, 3120, 120312)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(785790520)
                    val text = h1.c_2.D(null, null, composer, 3)
                    val body = (composer.consume(LocalAppTypography) as AppTypography).body
                    val secondaryText = (composer.consume(LocalAppColors) as DefaultAppColors).secondaryText
                    K3_2.c(text, null, secondaryText, 0L, null, null, null, 0L, null, J1.i_2(5), 0L, 2, false, 1, 0,
                            null, null, body, composer, 0, 3120, 120314)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Vertical pager page showing the item's image at its original size
                val pagerScope = first as A_2
                val page = (second as Number).toInt()
                val composer = third as o_2
                (fourth as Number).toInt()
                val fill = androidx.compose.foundation.layout.c_2.c
                // captured must be an M2.c_2. When itemOrNull returns null, image stays null,
                // which leads to the empty request below.
                val item = PagingUtils.itemOrNull(captured as M2.c_2<*>, page) as MediaItem?
                val emptyRequest: E3.i_2? = null
                val image: MediaImage? = if (item != null) {
                    item.image
                } else {
                    null
                }
                // This group wraps the builder creation because the Context is consumed only when
                // image is non-null.
                composer.startReplaceGroup(-494702297)
                var builder: E3.h_2? = if (image == null) {
                    null
                } else {
                    UiHelpers.imageRequestBuilder(image, composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                }
                composer.endReplaceGroup()
                // The request is built at the original image size before b() runs.
                if (builder != null) {
                    builder.size(F3.g_2.ORIGINAL)
                    builder.b()
                } else {
                    builder = null
                }
                // This group wraps the AppDimens consume, which runs only for a non-null builder.
                composer.startReplaceGroup(-494697253)
                if (builder == null) {
                    builder = null
                } else {
                    composer.consume(LocalAppDimens) as AppDimens
                    builder.c()
                }
                composer.endReplaceGroup()
                // With no builder, emptyRequest (null) goes to u3.q_2.j, so the same image call
                // runs whether or not the page has an item. The image uses fill and n1.i_2.a.
                h1.c_2.l(u3.q_2.j(if (builder != null) builder.build() else emptyRequest, composer), fill, null, n1.i_2.a, 0.0f, null, composer, 25008, 104)
            }
        }
        // Shared return for every kind. Only the loading state of kind 1 returns earlier.
        return Unit
    }
}
