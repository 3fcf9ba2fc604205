/*
 * Draws the camera screen by calling the composer directly. CameraScreen builds one layout node
 * that holds a back-button call, CameraPermissionContent and a controls call.
 * CameraPermissionContent picks one of two calls by the value of isEnableCameraView: one takes the
 * modifier and getCamera, the other takes openSettingsClicked. Each function first turns its
 * changed mask into dirty bits, three per parameter. It skips to its group end when every
 * parameter reports unchanged, then hands the bits on, shifted into the callee's parameter slots.
 * Both register a restart scope with their arguments.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.bootstrap

import E0.Z0_2
import E0.o_2
import Q0.l

fun CameraScreen(
    cameraData: Ea.a_2,
    getCamera: () -> Unit,
    isEnableCameraView: Z0_2<Any?>,
    zoomButtonValueSet: Z0_2<Any?>,
    isEnabledButtons: Z0_2<Any?>,
    onBackClicked: () -> Unit,
    openGalleryClicked: () -> Unit,
    openSettingsClicked: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-538728475)
    // A slot the caller left at zero is resolved here: 4 if the composer sees a change, 2 if not.
    // For example, an unchanged cameraData sets bits 1 to 3 to 2.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(cameraData)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Lambdas are compared by instance. getCamera owns bits 4 to 6, so a new instance adds 32
        // and the same one adds 16.
        dirty = dirty or (if (composer.changedInstance(getCamera)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isEnableCameraView)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(zoomButtonValueSet)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(isEnabledButtons)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackClicked)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(openGalleryClicked)) 1048576 else 524288)
    }
    val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(openSettingsClicked)) 8388608 else 4194304) else dirty
    // The mask keeps bit 0 (forced recompose) and the "same" bit of each of the eight slots. The
    // call skips only when all eight read 2 and bit 0 is clear, which gives 0x492492 (4793490).
    if ((dirtyAll and 0x492493) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = l.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Q0.a_2.d(composer, fillMaxSize)
        val constructor = p1.j_2.b
        // The node is created only while inserting and is reused on later recompositions. Its
        // measure policy, locals, key hash and modifier are then written into it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        E0.d_2.T(composer, measurePolicy, p1.j_2.f)
        E0.d_2.T(composer, localMap, p1.j_2.e)
        val setCompositeKeyHash = p1.j_2.g
        // The key hash is written only on insertion or when the remembered one differs.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        E0.d_2.T(composer, materialized, p1.j_2.d)
        val backIcon = f4.a_2.a
        composer.consume(l5.f_2.a) as l5.e_2
        val backContentDescription = f3.C_2.F(2131820850, composer)
        // dirtyAll shifted left by 3 moves onBackClicked's bits 16 to 18 into bits 19 to 21
        // (0x380000) for the back call.
        val shifted = dirtyAll shl 3
        Kc.o_2.a(null, backContentDescription, null, backIcon, 2131230868, null, onBackClicked, null, null, composer,
            shifted and 0x380000, 421)
        // isEnableCameraView's bits 7 to 9 go to slot 1, getCamera's go to slot 2, and
        // openSettingsClicked's bits 22 to 24 go to slot 3. The modifier's slot stays zero, so the
        // callee compares the modifier itself.
        CameraPermissionContent(
            androidx.compose.foundation.layout.a_2.h(o0.A_2.D(fillMaxSize, 1.0f), 8f),
            isEnableCameraView,
            getCamera,
            openSettingsClicked,
            composer,
            ((dirtyAll shr 3) and 0x70) or (shifted and 0x380) or ((dirtyAll shr 12) and 0x1c00)
        )
        val controlsModifier = androidx.compose.foundation.layout.a_2.j(
            Q0.a_2.b(base, q1.m_2.f, o0.T_2(3, 4)), 0.0f, 16f, 1
        )
        val shifted6 = dirtyAll shl 6
        C.d_2.e(controlsModifier, cameraData, getCamera, zoomButtonValueSet, isEnabledButtons, openGalleryClicked, composer,
            (shifted6 and 0x1c00) or ((shifted6 and 0x380) or 6) or (shifted and 0xe000) or (shifted and 0x70000) or
                    (dirtyAll and 0x380000))
        composer.endNode()
    }
    // The restart lambda gets the original changed, not dirtyAll, so a recomposition runs the same
    // checks again.
    composer.endRestartGroup()?.updateScope(Ma.a_2(cameraData, getCamera, isEnableCameraView, zoomButtonValueSet, isEnabledButtons,
        onBackClicked, openGalleryClicked, openSettingsClicked, changed))
}

fun CameraPermissionContent(
    modifier: Q0.o_2,
    isEnableCameraView: Z0_2<Any?>,
    getCamera: () -> Unit,
    openSettingsClicked: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.startRestartGroup(-17368033)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isEnableCameraView)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(getCamera)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(openSettingsClicked)) 2048 else 1024)
    }
    // 0x492 is the "same" bit of all four slots, set with no forced recompose.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else if (isEnableCameraView.value as Boolean) {
        // The two branches use different group keys, so switching between them replaces the
        // content instead of reusing it.
        composer.startReplaceGroup(-54391028)
        zf.w_2.b(modifier, getCamera, null, composer, ((dirty shr 3) and 0x70) or (dirty and 0xe))
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-54312381)
        H.p_2.f(openSettingsClicked, composer, (dirty shr 9) and 0xe)
        composer.endReplaceGroup()
    }
    composer.endRestartGroup()?.updateScope(C9.d_2(modifier, isEnableCameraView, getCamera, openSettingsClicked, changed, 6))
}
