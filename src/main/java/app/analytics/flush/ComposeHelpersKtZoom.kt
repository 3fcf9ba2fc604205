/*
 * Shows a zoomable image screen driven by one remembered progress value. ZoomImageScreen derives
 * isZoomedIn from screenState, starts progress at 1 or 0 from it, and builds the background and
 * icon colors, image offset, size and corner radius as remembered states over that same progress
 * object. It also builds a block from progress, isZoomedIn and onTransitionFinished and hands it
 * to E0.d_2.f. ZoomImageContent then lays out one node: the background, the image moved, sized and
 * clipped by those states and given zoom handling through screenState.a, and a close icon at top
 * start. Both the image's tap handler and the close click are built by W8.b_2 from
 * goBackFromZoomImageScreen.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics.flush

import E0.Z0_2
import E0.getValue
import E0.j0_2
import S.C_2
import B0.Y0_2
import o0.x0_2
import q1.f0_2

// The outfit full view's zoomed image (its tap-to-zoom overlay over the look's image, with its
// close button), moved unchanged from the left-out ComposeHelpersKt.kt (a second file of the facade).

fun ZoomImageScreen(
    screenState: o9.o_2,
    goBackFromZoomImageScreen: () -> Unit,
    onTransitionFinished: () -> Unit,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(-1274009501)
    // Three fields: screenState at bits 1-3, goBackFromZoomImageScreen at 4-6 and
    // onTransitionFinished at 7-9. Each becomes 4 if changed and 2 if not, unless the caller
    // already set it.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(screenState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(goBackFromZoomImageScreen)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTransitionFinished)) 256 else 128)
    }
    // 146 = 0x92 means all three fields hold 2 or 6 and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-214934026)
        val screenMode = screenState.f.getValue() as o9.n_2
        composer.startReplaceGroup(-596279642)
        // isZoomedIn is rebuilt only when the mode read from screenState.f differs from the last
        // composition.
        val modeChanged = composer.changed(screenMode)
        var rememberedZoomed = composer.rememberedValue()
        val empty = E0.k_2.a
        if (modeChanged || rememberedZoomed == empty) {
            // The derived state closes over the screenState of the composition that built it. A
            // new screenState object with the same mode keeps the old one.
            rememberedZoomed = E0.d_2.F(O8.c_2(screenState, 1))
            composer.updateRememberedValue(rememberedZoomed)
        }
        val isZoomedIn = rememberedZoomed as Z0_2<Any?>
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        composer.startReplaceGroup(17312023)
        var rememberedOffset = composer.rememberedValue()
        val collapsedProgress = 0.0f
        // The start offset is read from screenState.g only on the first composition. Later changes
        // to screenState.g do not move it.
        if (rememberedOffset == empty) {
            // Only the bounds' d value is used for the start offset.
            val imageBounds: j0_2 = screenState.g
            val startOffset = W0.c_2.a(
                (imageBounds.value as m8.o_2).d,
                W0.c_2.e((imageBounds.value as m8.o_2).d),
                0.0f, 2
            )
            // The offset is wrapped in W0.c_2 so it can be remembered, and .a_3 unwraps it on
            // every pass.
            rememberedOffset = W0.c_2(startOffset)
            composer.updateRememberedValue(rememberedOffset)
        }
        val initialOffset = (rememberedOffset as W0.c_2).a_3
        var rememberedProgress = A0.m_2.b(composer, false, 17317981)
        if (rememberedProgress == empty) {
            // Progress starts at 1.0 when not zoomed in and at 0.0 when zoomed in. Every derived
            // value below reads this one object.
            rememberedProgress = i0.e_2.a(if (!(isZoomedIn.value as Boolean)) 1.0f else collapsedProgress)
            composer.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as i0.d_2
        var rememberedContentScale = A0.m_2.b(composer, false, 17320862)
        if (rememberedContentScale == empty) {
            // Built once from the progress object and never rebuilt, so it follows progress only
            // through that object.
            rememberedContentScale = s9.a_2(progress)
            composer.updateRememberedValue(rememberedContentScale)
        }
        val contentScale = rememberedContentScale as s9.a_2
        composer.endReplaceGroup()
        val colors = composer.consume(l5.b_2.a) as l5.a_2
        composer.startReplaceGroup(17325282)
        var rememberedBackground = composer.rememberedValue()
        if (rememberedBackground == empty) {
            // Colors are read from the composition local only on the first composition, so a later
            // change to l5.b_2.a does not rebuild this state or the icon color below.
            rememberedBackground = E0.d_2.F(P8.f_2(colors, progress, 2))
            composer.updateRememberedValue(rememberedBackground)
        }
        val backgroundColor = rememberedBackground as Z0_2<Any?>
        var rememberedIconBack = A0.m_2.b(composer, false, 17332450)
        if (rememberedIconBack == empty) {
            // Same builder as the background, with kind 3 instead of 2.
            rememberedIconBack = E0.d_2.F(P8.f_2(colors, progress, 3))
            composer.updateRememberedValue(rememberedIconBack)
        }
        val iconBackColor = rememberedIconBack as Z0_2<Any?>
        var rememberedImageOffset = A0.m_2.b(composer, false, 17339558)
        if (rememberedImageOffset == empty) {
            // Uses initialOffset from the first composition together with the live progress.
            rememberedImageOffset = E0.d_2.F(n9.a_2(initialOffset, progress))
            composer.updateRememberedValue(rememberedImageOffset)
        }
        val imageOffset = rememberedImageOffset as Z0_2<Any?>
        var rememberedImageSize = A0.m_2.b(composer, false, 17346746)
        if (rememberedImageSize == empty) {
            // Size and corner radius come from the same n9.b_2 over screenState and progress, told
            // apart only by kind 0 or 1.
            rememberedImageSize = E0.d_2.F(n9.b_2(screenState, progress, 0))
            composer.updateRememberedValue(rememberedImageSize)
        }
        val imageSize = rememberedImageSize as Z0_2<Any?>
        var rememberedCornerRadius = A0.m_2.b(composer, false, 17354645)
        if (rememberedCornerRadius == empty) {
            rememberedCornerRadius = E0.d_2.F(n9.b_2(screenState, progress, 1))
            composer.updateRememberedValue(rememberedCornerRadius)
        }
        val cornerRadius = rememberedCornerRadius as Z0_2<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(17362966)
        // Rebuilt when progress or isZoomedIn changes, or when onTransitionFinished's field holds
        // 4 (4 shl 6 = 256).
        val effectChanged = composer.changedInstance(progress) or composer.changed(isZoomedIn) or ((dirty and 0x380) == 256)
        var rememberedEffect = composer.rememberedValue()
        // A new block replaces the remembered one only under the conditions above. Otherwise the
        // first block, with its onTransitionFinished, stays.
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = n9.e_2(progress, isZoomedIn, onTransitionFinished, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val animateTransition = rememberedEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        // E0.d_2.f receives isZoomedIn and the remembered block.
        E0.d_2.f(composer, isZoomedIn, animateTransition)
        // screenState's field shifts from bits 1-3 to 4-6, and goBackFromZoomImageScreen's from
        // 4-6 to 25-27. 0xdb6d86 puts 6 in every other field, so the seven state arguments never
        // count as changed in that call.
        ZoomImageContent(
            androidx.compose.foundation.layout.c_2.c, screenState, backgroundColor, iconBackColor, cornerRadius,
            contentScale, imageOffset, imageSize, goBackFromZoomImageScreen, composer,
            ((dirty shl 3) and 0x70) or 0xdb6d86 or ((dirty shl 21) and 0xe000000)
        )
    }
    // Re-registers this function with the caller's original changed for the next recomposition.
    composer.endRestartGroup()?.updateScope(kc.e_2(changed, 3, screenState, goBackFromZoomImageScreen, onTransitionFinished))
}

/**
 * Draws the zoom screen from the states ZoomImageScreen prepared. Their .value is read here during
 * composition, so a change in any of them recomposes this function. Nine 3-bit fields in dirty
 * track the arguments in order, from modifier at bits 1-3 to goBackFromZoomImageScreen at bits
 * 25-27.
 */
fun ZoomImageContent(
    modifier: Q0.o_2?,
    screenState: o9.o_2,
    backgroundColor: Z0_2<Any?>,
    iconBackColor: Z0_2<Any?>,
    cornerRadius: Z0_2<Any?>,
    contentScale: s9.a_2,
    imageOffset: Z0_2<Any?>,
    imageSize: Z0_2<Any?>,
    goBackFromZoomImageScreen: () -> Unit,
    composer: E0.o_2,
    changed: Int
) {
    composer.startRestartGroup(1109839983)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(screenState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(backgroundColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(iconBackColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(cornerRadius)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(imageOffset)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(imageSize)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(goBackFromZoomImageScreen)) 67108864 else 33554432)
    }
    // 38347922 = 0x2492492 means all nine fields hold 2.
    if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Background color comes from backgroundColor.value with the shape X0.J_2.a_3.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifier,
            (backgroundColor.value as X0.t_2).a,
            X0.J_2.a_3
        )
        val topStart = Q0.b_2.a
        // The node measures its children against topStart, the same alignment used for the close
        // icon below.
        val measurePolicy = o0.q_2.e(topStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, backgroundModifier)
        val factory = p1.j_2.b
        // A new node is created only while inserting. Otherwise the existing one is reused, and
        // its measure policy, composition locals and modifier are set through E0.d_2.T.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        // The compound key hash is written only on insertion or when the remembered value differs
        // from the current hash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = Q0.l.a
        composer.startReplaceGroup(130715537)
        // imageOffset's field is bits 19-21, and 1048576 = 4 shl 18.
        val offsetChanged = (dirty and 0x380000) == 1048576
        var rememberedOffset = composer.rememberedValue()
        val empty = E0.k_2.a
        if (offsetChanged || rememberedOffset == empty) {
            // The block holds the imageOffset state itself, so it is rebuilt only when that state
            // object is reported changed, not when its value moves.
            rememberedOffset = P8.g_2(imageOffset, 4)
            composer.updateRememberedValue(rememberedOffset)
        }
        val offsetBlock = rememberedOffset as Function1<*, *>
        composer.endReplaceGroup()
        val offsetModifier = androidx.compose.foundation.layout.a_2.f(modifierCompanion, offsetBlock)
        // Width and height are taken in pixels from imageSize's packed value and turned into dp
        // with the density from f0_2.f. The result sizes the offset modifier before it is clipped
        // to the cornerRadius shape.
        val widthPx = W0.f_2.d((imageSize.value as W0.f_2).a)
        val densityLocal = f0_2.f
        val widthDensity = composer.consume(densityLocal) as K1.b_2
        val widthDp = widthDensity.run { widthPx.toDp() }.value
        val heightPx = W0.f_2.b((imageSize.value as W0.f_2).a)
        val heightDensity = composer.consume(densityLocal) as K1.b_2
        val clippedModifier = a.a_2.u(
            androidx.compose.foundation.layout.c_2.j(offsetModifier, widthDp, heightDensity.run { heightPx.toDp() }.value),
            v0.g_2.a((cornerRadius.value as K1.e_2).a)
        )
        composer.startReplaceGroup(130728327)
        // goBackFromZoomImageScreen's field is bits 25-27, and 67108864 = 4 shl 24. Both the tap
        // and the close handler are rebuilt on it.
        val goBackBits = dirty and 0xe000000
        val tapChanged = goBackBits == 67108864
        var rememberedTap = composer.rememberedValue()
        if (tapChanged || rememberedTap == empty) {
            rememberedTap = W8.b_2(21, goBackFromZoomImageScreen)
            composer.updateRememberedValue(rememberedTap)
        }
        val onTap = rememberedTap as Function0<*>
        composer.endReplaceGroup()
        val zoomState = screenState.a
        // The double-tap handler is built anew on every composition, unlike the remembered onTap.
        val onDoubleTap = d5.s_2(zoomState, null, 0)
        // Zoom handling uses screenState.a with onTap, onDoubleTap and true.
        val zoomableModifier = Q0.a_2.b(clippedModifier, q1.m_2.f, d5.z_2(zoomState, onTap, onDoubleTap, true))
        // The image is field c of screenState.g's value. contentScale's dirty field moves from
        // bits 16-18 to 13-15 by the shift right of 3.
        h1.c_2.l(
            (screenState.g.getValue() as m8.o_2).c, zoomableModifier, null, contentScale, 0.0f, null, composer,
            ((dirty shr 3) and 0xe000) or 0x30, 104
        )
        val closeAligned = boxScope.a(modifierCompanion, topStart)
        // Padding of 12 is applied after alignment to top start.
        val closeModifier = androidx.compose.foundation.layout.a_2.h(x0_2.a(closeAligned, o0.d_2.e(composer).f), 12f)
        composer.startReplaceGroup(130743327)
        val closeChanged = goBackBits == 67108864
        var rememberedClose = composer.rememberedValue()
        if (closeChanged || rememberedClose == empty) {
            rememberedClose = W8.b_2(22, goBackFromZoomImageScreen)
            composer.updateRememberedValue(rememberedClose)
        }
        val onClose = rememberedClose as Function0<*>
        composer.endReplaceGroup()
        val closeClickable = Tc.f_2.w(1, composer, closeModifier, onClose, false)
        composer.consume(l5.f_2.a) as l5.e_2
        // The tint is iconBackColor.value, so it moves with progress through that derived state.
        Y0_2.b(
            fd.b_2.i0(2131230855, composer, 6), null, closeClickable, (iconBackColor.value as X0.t_2).a,
            composer, 48, 0
        )
        // Closes the node started above. The background, image and close icon are all its
        // children.
        composer.endNode()
    }
    // The scope re-runs with every argument and the caller's original changed.
    composer.endRestartGroup()?.updateScope(n9.c_2(
        modifier, screenState, backgroundColor, iconBackColor, cornerRadius, contentScale, imageOffset, imageSize,
        goBackFromZoomImageScreen, changed
    ))
}

