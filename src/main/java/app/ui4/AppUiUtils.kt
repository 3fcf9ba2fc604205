@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4

import A0.m_2
import B0.Q_2
import Ba.c
import Ba.d
import X0.J_2
import E0.Z0_2
import E0.c0_2
import E0.o_2
import Q0.l
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.theme2.i_2
import app.ui.util.C_2
import j0.u_2
import o0.x0_2
import p1.j_2
import q1.g0_2
import app.bundle2.TryOnBundlesItem
import app.bundles.BundlesGroup
import app.bundles.BundlesScreenItemUiModel
import app.feature.serialization.PurchaseConfiguration
import com.android.billingclient.api.ProductDetails

/**
 * The app's part of the merged UiUtils class, moved here from UiUtils.kt (whose rest, library and
 * screen helpers that wait for their names, stays there as LibraryUiUtils): the bundles screen's
 * model, which the billing view model builds; the outfit full view (LooksPagerScreen, its destination's screen).
 */
object UiUtils {
        /**
         * Items are dropped when their product id has no entry in newBundleProducts or their
         * details give no price. The rest keep their order. A blank description is passed on as
         * null.
         */
        fun toBundlesUiModel(model: PurchaseConfiguration, newBundleProducts: Map<*, *>): BundlesGroup {
            val bundle = model.inAppProducts.tryOnBundles
            val title = bundle.tryOnBundlesInterface.productTitle
            val items = ArrayList<BundlesScreenItemUiModel>()
            @Suppress("UNCHECKED_CAST")
            for (item in bundle.tryOnBundlesItems as Iterable<TryOnBundlesItem>) {
                val productDetails = newBundleProducts[item.googleStoreId] as ProductDetails?
                var uiItem: BundlesScreenItemUiModel? = null
                if (productDetails != null) {
                    val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    if (price != null) {
                        val description = item.marker
                        val shownDescription = if (!description.isBlank()) description else null
                        uiItem = BundlesScreenItemUiModel(item.tryOnBundlesGoods.tryOns, item.googleStoreId, price, item.tryOnBundlesItemInterface.title, shownDescription)
                    }
                }
                if (uiItem != null) {
                    items.add(uiItem)
                }
            }
            return BundlesGroup(title, Kc.k_2.V(items))
        }

        fun EmailLinkStatus(email: c0_2<Any?>, authenticationByLinkState: C7.f_2, composer: o_2, changed: Int) {
            composer.startRestartGroup(912721751)
            var dirty = if ((changed and 0x30) == 0) (if (composer.changed(email)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed selects composer.h over composer.f for the state
                // comparison.
                val stateChanged = if ((changed and 0x200) == 0) composer.changed(authenticationByLinkState)
                else composer.changedInstance(authenticationByLinkState)
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            // 0x91 with 144 (0x90) tests bit 0 and the lowest bits of slots 1 and 2 only.
            if ((dirty and 0x91) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Any state other than C7.b_2 shows no loading indicator and an empty message. A
                // null message resource also becomes "".
                val linkState = authenticationByLinkState as? C7.b_2
                val title = C_2.F(2131820685, composer)
                val isLoading = linkState?.c ?: false
                val messageRes = linkState?.d
                composer.startReplaceGroup(-827978640)
                val message = if (messageRes != null) C_2.F(messageRes.toInt(), composer) else null
                composer.endReplaceGroup()
                C.d_2.c(email, title, isLoading, message ?: "", composer, (dirty shr 3) and 0xe)
            }
            composer.endRestartGroup()?.updateScope(K7.a_2(email, authenticationByLinkState, changed, 0))
        }

        fun PromptInputField(
            promptText: c0_2<Any?>, focusRequester: V0.n_2, keyboardController: g0_2?, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(135914864)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(promptText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(keyboardController)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = l.a
                val focusModifier = androidx.compose.ui.focus.a_2.a(
                    a_2.l(c_2.c(base, 1f), 0f, 12f, 0f, 0f, 13), focusRequester
                )
                composer.startReplaceGroup(-559182914)
                var onFocusChanged = composer.rememberedValue()
                val empty = E0.k_2.a
                // The focus handler is rebuilt when keyboardController reports a change (256 in
                // 0x380).
                if ((dirty and 0x380) == 256 || onFocusChanged == empty) {
                    onFocusChanged = A9.h_2(keyboardController, 2)
                    composer.updateRememberedValue(onFocusChanged)
                }
                composer.endReplaceGroup()
                val fieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, onFocusChanged as Function1<*, *>)
                val heightModifier = c_2.d(base, 140f)
                composer.consume(l5.b_2.a)
                val borderColor = i_2.h
                val borderedModifier = android.support.v4.media.session.a_2.x(
                    heightModifier, 1f, X0.S_2(borderColor), v0.g_2.a(16f)
                )
                val placeholder = C_2.F(2131820841, composer)
                composer.startReplaceGroup(-559166957)
                val textFlags = dirty and 0xe
                var onValueChange = composer.rememberedValue()
                // onValueChange is rebuilt when promptText reports a change (4 in 0xe).
                if (textFlags == 4 || onValueChange == empty) {
                    onValueChange = Da.a_2(promptText, 1)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceGroup()
                android.support.v4.media.session.a_2.a(
                    promptText, fieldModifier, null, borderedModifier, null, false, null, placeholder, null, false, "",
                    null, null, null, null, false, 6, 0, null, null, null, onValueChange as Function1<*, *>, composer,
                    textFlags or 0x30000000, 1572870, 0, 2029940
                )
            }
            composer.endRestartGroup()?.updateScope(A8.d_2(changed, 4, promptText, focusRequester, keyboardController))
        }

        fun PromptScreen(
            promptText: c0_2<Any?>, focusRequester: V0.n_2, keyboardController: g0_2?, currentChip: c0_2<Any?>, chipList: Cf.b_2<*>,
            isEnabled: Boolean, navigator: Db.b_2, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-2004207501)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(promptText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(keyboardController)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(currentChip)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(chipList)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changed(isEnabled)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(navigator)) 1048576 else 524288)
            if ((dirty and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = l.a
                val fillMax = c_2.c
                val boxPolicy = o0.q_2.e(Q0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = Q0.a_2.d(composer, fillMax)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, boxPolicy, j_2.f)
                E0.d_2.T(composer, boxLocalMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    S.C_2.u(boxKeyHash, composer, boxKeyHash, j_2.g)
                }
                E0.d_2.T(composer, boxMaterialized, j_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val topAligned = boxScope.a(base, Q0.b_2.b)
                val insetsPadded = x0_2.a(topAligned, o0.d_2.e(composer).g)
                val padding = 8f
                val paddedModifier = a_2.j(insetsPadded, padding, 0f, 2)
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = Q0.a_2.d(composer, paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, columnPolicy, j_2.f)
                E0.d_2.T(composer, columnLocalMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    S.C_2.u(columnKeyHash, composer, columnKeyHash, j_2.g)
                }
                E0.d_2.T(composer, columnMaterialized, j_2.d)
                val title = C_2.F(2131820821, composer)
                composer.startReplaceGroup(-1834480914)
                val navigatorFlag = 0x380000 and dirty
                var onBack = composer.rememberedValue()
                val empty = E0.k_2.a
                // The back handler is rebuilt when navigator reports a change in 0x380000.
                if (navigatorFlag == 1048576 || onBack == empty) {
                    onBack = C9.f_2(navigator, 1)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                Kc.o_2.a(null, title, null, null, 0, null, onBack as Function0<*>, null, null, composer, 0, 445)
                o0.e_2.b(composer, c_2.d(base, 22f))
                val promptFlag = dirty and 0xe
                // dirty and 0x3fe passes slots 0 to 2 through unchanged, since PromptInputField
                // takes promptText, focusRequester and keyboardController in the same order. Bit 0
                // is dropped.
                PromptInputField(promptText, focusRequester, keyboardController, composer, dirty and 0x3fe)
                val chipsModifier = m_2.a(base, 18f, composer, base, 1f)
                val colorsLocal = l5.b_2.a
                composer.consume(colorsLocal)
                val chipBorder = u_2(1f, X0.S_2(i_2.g))
                composer.consume(colorsLocal)
                val selectedColor = i_2.c
                composer.consume(colorsLocal)
                val selectedTextColor = i_2.i
                composer.consume(colorsLocal)
                val backgroundColor = i_2.h
                composer.consume(colorsLocal)
                val chipColors = Q_2.a(backgroundColor, i_2.b, selectedColor, selectedTextColor, composer, 316)
                val selectedChip = currentChip.value as fa.n_2
                composer.startReplaceGroup(-1834445392)
                val chipFlag = dirty and 0x1c00
                var onChipSelected = composer.rememberedValue()
                if (chipFlag == 2048 || onChipSelected == empty) {
                    onChipSelected = Da.a_2(currentChip, 0)
                    composer.updateRememberedValue(onChipSelected)
                }
                composer.endReplaceGroup()
                val shifted = dirty shr 9
                // shifted = dirty shr 9 moves chipList from slot 4 to slot 1 (0x70), C_2.a's
                // second parameter. It also moves isEnabled from slot 5 to slot 2 (0x380) for the
                // button call below.
                C_2.a(
                    chipsModifier, chipList, null, chipBorder, null, chipColors, selectedChip, Int.MAX_VALUE,
                    onChipSelected as Function1<*, *>, composer, (shifted and 0x70) or 0xc00006
                )
                composer.endNode()
                val buttonModifier = a_2.l(
                    a_2.j(
                        c_2.c(
                            x0_2.a(x0_2.a(boxScope.a(base, Q0.b_2.v), o0.d_2.e(composer).e), o0.d_2.e(composer).c),
                            1f
                        ),
                        padding, 0f, 2
                    ),
                    0f, 0f, 0f, padding, 7
                )
                val buttonColors = fd.b_2.b0(composer)
                val buttonPadding = H4.f_2.b(0f, composer, 63)
                val buttonLabel = C_2.F(2131820819, composer)
                composer.startReplaceGroup(398696741)
                // onGenerate is rebuilt when currentChip (2048), promptText (4) or navigator
                // (1048576, the changed marker of slot 6) change.
                val generateInvalid = (chipFlag == 2048) or (promptFlag == 4) or (navigatorFlag == 1048576)
                var onGenerate = composer.rememberedValue()
                if (generateInvalid || onGenerate == empty) {
                    onGenerate = Da.b_2(promptText, currentChip, navigator, 0)
                    composer.updateRememberedValue(onGenerate)
                }
                composer.endReplaceGroup()
                a.a_2.c(
                    buttonModifier, null, isEnabled, buttonColors, buttonPadding, null, null, 0L, 0L, null, buttonLabel,
                    false, onGenerate as Function0<*>, composer, shifted and 0x380, 0, 3042
                )
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(Da.c_2(
                promptText, focusRequester, keyboardController, currentChip, chipList, isEnabled, navigator, changed
            ))
        }

        fun GenerationOnboardingScreen(
            generationType: ba.d_2, navigator: Cb.d_2, viewModel: Ba.f_2?, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(1315868475)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(generationType)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(navigator)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or 0x80
            val currentViewModel: Ba.f_2?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentViewModel = viewModel
                    flags = dirty and 0x380.inv()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = E2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = y.g_2.a(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else D2.a_2.b
                    val created = I.g_2.V(Ba.f_2::class.java, owner, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    currentViewModel = created as Ba.f_2
                    flags = dirty and 0x380.inv()
                }
                composer.endDefaults()
                // isTryOn picks the analytics event and the source, but each holder below is
                // filled only once. A later change of generationType does not switch them.
                val isTryOn = generationType is ba.a_2
                val analytics = composer.consume(C4.a_2.a) as x5.a_2
                composer.startReplaceGroup(1817801881)
                var trackerHolder = composer.rememberedValue()
                val empty = E0.k_2.a
                if (trackerHolder == empty) {
                    trackerHolder = z5.h_2()
                    composer.updateRememberedValue(trackerHolder)
                }
                val screenTracker = trackerHolder as z5.h_2
                composer.endReplaceGroup()
                // loadingState reads as false until the view model's value arrives.
                val loadingState = Ad.b_2.u(currentViewModel!!.c, false, composer)
                val contentState = Ad.b_2.w(currentViewModel.d, composer)
                composer.startReplaceGroup(1817811718)
                var eventHolder = composer.rememberedValue()
                if (eventHolder == empty) {
                    eventHolder = if (isTryOn) v5.n_2.i else v5.n_2.l
                    composer.updateRememberedValue(eventHolder)
                }
                val screenEvent = eventHolder as v5.b_2
                var sourceHolder = m_2.b(composer, false, 1817817480)
                if (sourceHolder == empty) {
                    sourceHolder = if (isTryOn) v5.h_2.b else v5.h_2.d
                    composer.updateRememberedValue(sourceHolder)
                }
                val source = sourceHolder as v5.j_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(1817823175)
                val trackInvalid = composer.changedInstance(analytics) or composer.changedInstance(screenEvent) or composer.changedInstance(screenTracker) or
                    composer.changedInstance(source)
                var trackEffect = composer.rememberedValue()
                if (trackInvalid || trackEffect == empty) {
                    trackEffect = Ba.d_2(analytics, screenEvent, screenTracker, source, null)
                    composer.updateRememberedValue(trackEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, trackEffect as Function2<*, *, *>)
                val base = l.a
                val fillMax = c_2.c
                composer.consume(l5.b_2.a)
                val backgroundModifier = androidx.compose.foundation.a_2.b(fillMax, i_2.h, J_2.a_3)
                val insetsPadded = x0_2.a(backgroundModifier, o0.d_2.e(composer).g)
                val boxPolicy = o0.q_2.e(Q0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = Q0.a_2.d(composer, insetsPadded)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, boxPolicy, j_2.f)
                E0.d_2.T(composer, boxLocalMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    S.C_2.u(boxKeyHash, composer, boxKeyHash, j_2.g)
                }
                E0.d_2.T(composer, boxMaterialized, j_2.d)
                composer.startReplaceGroup(42569453)
                // navigatorFlag == 32 means navigator reported a change. The back, close and
                // secondary handlers are rebuilt on that signal, or when analytics, the tracker or
                // the source change.
                val navigatorFlag = flags and 0x70
                val backInvalid = (navigatorFlag == 32) or composer.changedInstance(analytics) or composer.changedInstance(screenTracker) or
                    composer.changedInstance(source)
                var onBack = composer.rememberedValue()
                if (backInvalid || onBack == empty) {
                    val handler = Ba.a_2(navigator, analytics, screenTracker, source, 0)
                    composer.updateRememberedValue(handler)
                    onBack = handler
                }
                composer.endReplaceGroup()
                C.d_2.d(false, onBack as Function0<*>, composer, 0, 1)
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = Q0.a_2.d(composer, fillMax)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, columnPolicy, j_2.f)
                E0.d_2.T(composer, columnLocalMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    S.C_2.u(columnKeyHash, composer, columnKeyHash, j_2.g)
                }
                E0.d_2.T(composer, columnMaterialized, j_2.d)
                val topBarStyle = f4.a_2.a
                composer.startReplaceGroup(613141796)
                val closeInvalid = (navigatorFlag == 32) or composer.changedInstance(analytics) or composer.changedInstance(screenTracker) or
                    composer.changedInstance(source)
                var onClose = composer.rememberedValue()
                if (closeInvalid || onClose == empty) {
                    val handler = Ba.a_2(navigator, analytics, screenTracker, source, 1)
                    composer.updateRememberedValue(handler)
                    onClose = handler
                }
                composer.endReplaceGroup()
                Kc.o_2.a(null, null, null, topBarStyle, 0, null, onClose as Function0<*>, null, null, composer, 0, 439)
                val contentModifier = a_2.l(base, 0f, 8f, 0f, 0f, 13)
                composer.startReplaceGroup(613157015)
                val itemInvalid = composer.changedInstance(screenTracker) or composer.changedInstance(source)
                var onItemSelected = composer.rememberedValue()
                if (itemInvalid || onItemSelected == empty) {
                    onItemSelected = Ba.b_2(0, screenTracker, source)
                    composer.updateRememberedValue(onItemSelected)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(613164361)
                val secondaryInvalid = (navigatorFlag == 32) or composer.changedInstance(analytics) or composer.changedInstance(screenTracker) or
                    composer.changedInstance(source)
                var onSecondary = composer.rememberedValue()
                if (secondaryInvalid || onSecondary == empty) {
                    val handler = Ba.a_2(navigator, analytics, screenTracker, source, 2)
                    composer.updateRememberedValue(handler)
                    onSecondary = handler
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(613170517)
                // onContinue is also rebuilt when generationType changes (4 in 0xe), because it
                // captures generationType.
                val continueInvalid = (navigatorFlag == 32) or ((flags and 0xe) == 4) or composer.changedInstance(analytics) or
                    composer.changedInstance(screenTracker) or composer.changedInstance(source)
                var onContinue = composer.rememberedValue()
                if (continueInvalid || onContinue == empty) {
                    val handler = Ba.c_2(navigator, generationType, analytics, screenTracker, source, 0)
                    composer.updateRememberedValue(handler)
                    onContinue = handler
                }
                composer.endReplaceGroup()
                I.g_2.l(
                    contentModifier, isTryOn, loadingState, contentState, null, onItemSelected as Function1<*, *>,
                    onSecondary as Function0<*>, onContinue as Function0<*>, composer, 6
                )
                composer.endNode()
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(A8.d_2(changed, 2, generationType, navigator, currentViewModel))
        }

        fun LooksPagerScreen(
            lookId: String?, sourceId: String?, initialIndex: Int, fallbackPage: Int, navigator: vb.c_2,
            viewModel: v9.n_2?, resultAddCategoriesSheetRecipient: com.ramcosta.composedestinations.result.ResultRecipient<*, *>, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-202312460)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(lookId)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(sourceId)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(initialIndex)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(fallbackPage)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(navigator)) 16384 else 8192)
            // The viewModel slot gets a fixed value and is later cleared from flags by 0x70000,
            // since it may be resolved below.
            if ((0x30000 and changed) == 0) dirty = dirty or 0x10000
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(resultAddCategoriesSheetRecipient)) 1048576 else 524288)
            }
            val currentViewModel: v9.n_2?
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x70000.inv()
                    currentViewModel = viewModel
                } else {
                    // The owner comes from the C4.a_2.b local and is cast directly, with no null
                    // check.
                    val owner = composer.consume(C4.a_2.b) as androidx.lifecycle.n0_2
                    composer.startReplaceableGroup(1890788296)
                    val factory = y.g_2.a(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else D2.a_2.b
                    val created = I.g_2.V(v9.n_2::class.java, owner, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    currentViewModel = created as v9.n_2
                    flags = dirty and 0x70000.inv()
                }
                composer.endDefaults()
                val generationState = Ad.b_2.w(currentViewModel!!.d.e, composer).value as s7.m_2
                val looksState = Ad.b_2.w(currentViewModel.f.W, composer)
                composer.startReplaceGroup(2015403529)
                var lookHolder = composer.rememberedValue()
                val empty = E0.k_2.a
                // The selected look is created once from the first lookId, generation state and
                // initialIndex. Later changes to those arguments do not rebuild it.
                if (lookHolder == empty) {
                    lookHolder = E0.d_2.F(H8.a_2(lookId, generationState, initialIndex, 0))
                    composer.updateRememberedValue(lookHolder)
                }
                val selectedLook = lookHolder as Z0_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(2015413318)
                // The load effect is rebuilt when sourceId (32), lookId (4) or the view model
                // change.
                val loadInvalid = ((flags and 0x70) == 32) or composer.changedInstance(currentViewModel) or ((flags and 0xe) == 4)
                var loadEffect = composer.rememberedValue()
                if (loadInvalid || loadEffect == empty) {
                    loadEffect = H8.d_2(currentViewModel, sourceId, lookId, null)
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, loadEffect as Function2<*, *, *>)
                // The pagers appear only when a look is selected, looksState holds an s7.l, and
                // stableLooks.e().a is an L2.H_2. Otherwise nothing is drawn.
                if (selectedLook.value != null && looksState.value is s7.l) {
                    val look = selectedLook.value as m8.g_2?
                    if (look != null) {
                        val stableLooks = M2.h_2.a(look.b, composer)
                        composer.startReplaceGroup(2015427575)
                        if (stableLooks.loadState.refresh is L2.H_2) {
                            val savedPage = I.g_2.K(looksState.value as s7.m_2) as Int?
                            val startPage = savedPage ?: fallbackPage
                            composer.startReplaceGroup(-818065188)
                            val analytics = composer.consume(C4.a_2.a) as x5.a_2
                            composer.startReplaceGroup(1790843934)
                            val looksChanged = composer.changedInstance(stableLooks)
                            var mainPageCount = composer.rememberedValue()
                            if (looksChanged || mainPageCount == empty) {
                                mainPageCount = A9.c_2(stableLooks, 2)
                                composer.updateRememberedValue(mainPageCount)
                            }
                            composer.endReplaceGroup()
                            val mainPagerState = s0.J_2.b(startPage, mainPageCount as Function0<*>, composer, 0, 2)
                            composer.startReplaceGroup(1790848670)
                            val looksChangedAgain = composer.changedInstance(stableLooks)
                            var thumbnailPageCount = composer.rememberedValue()
                            if (looksChangedAgain || thumbnailPageCount == empty) {
                                thumbnailPageCount = A9.c_2(stableLooks, 3)
                                composer.updateRememberedValue(thumbnailPageCount)
                            }
                            composer.endReplaceGroup()
                            val thumbnailPagerState = s0.J_2.b(startPage, thumbnailPageCount as Function0<*>, composer, 0, 2)
                            composer.startReplaceGroup(1790850361)
                            // The controller is built once, with the first analytics and pager
                            // states. It is never rebuilt, even if stableLooks changes.
                            var controllerHolder = composer.rememberedValue()
                            if (controllerHolder == empty) {
                                controllerHolder = o9.d_2(analytics, mainPagerState, thumbnailPagerState, stableLooks)
                                composer.updateRememberedValue(controllerHolder)
                            }
                            val controller = controllerHolder as o9.d_2
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                            android.support.v4.media.session.a_2.n(controller, composer, 0)
                            composer.startReplaceGroup(-122723588)
                            val viewModelChanged = composer.changedInstance(currentViewModel)
                            var onClose = composer.rememberedValue()
                            if (viewModelChanged || onClose == empty) {
                                onClose = H8.b_2(currentViewModel, 0)
                                composer.updateRememberedValue(onClose)
                            }
                            composer.endReplaceGroup()
                            C_2.h(controller, onClose as Function0<*>, composer, 0)
                            composer.startReplaceGroup(-122716708)
                            val viewModelChangedAgain = composer.changedInstance(currentViewModel)
                            var onBack = composer.rememberedValue()
                            if (viewModelChangedAgain || onBack == empty) {
                                onBack = H8.b_2(currentViewModel, 0)
                                composer.updateRememberedValue(onBack)
                            }
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-122714412)
                            val recipientChanged = composer.changedInstance(resultAddCategoriesSheetRecipient)
                            var onAddCategories = composer.rememberedValue()
                            if (recipientChanged || onAddCategories == empty) {
                                onAddCategories = dc.a_2(resultAddCategoriesSheetRecipient, 9)
                                composer.updateRememberedValue(onAddCategories)
                            }
                            composer.endReplaceGroup()
                            // (flags shr 6) and 0x380 moves navigator from slot 4 (bits 13 to 15)
                            // to slot 2, matching Kc.o_2.k's third parameter.
                            Kc.o_2.k(
                                null, controller, navigator, onBack as Function0<*>, onAddCategories as Function0<*>,
                                composer, (flags shr 6) and 0x380
                            )
                        }
                        composer.endReplaceGroup()
                    }
                }
            }
            composer.endRestartGroup()?.updateScope(H8.c_2(
                lookId, sourceId, initialIndex, fallbackPage, navigator, currentViewModel,
                resultAddCategoriesSheetRecipient, changed
            ))
        }
}
