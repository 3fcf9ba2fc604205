/*
 * Holds the bundles model builder and a set of UI functions that drive a Composer by hand.
 * toBundlesUiModel filters the purchase configuration's try-on bundle items against store product
 * details. Every other function opens a restart group and builds dirty from the caller's changed
 * flags plus its own composer.changed or changedInstance checks. It skips its body while
 * composer.skipping when the tested slots read unchanged; otherwise it rebuilds remembered
 * callbacks and effects only when their slot reads changed, and it registers a restart scope with
 * its arguments and the caller's changed. PromptScreen draws PromptInputField, GenerationScreen
 * draws PhotoSourceBottomSheetLayout, and GenerationStateContent picks GenerationResultPager,
 * GenerationPlaceholder or GenerationScreenContent by the generation state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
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
import B0.K3_2
import B0.N1_2
import B0.V_2
import B0.b
import B0.c
import B0.Y0_2
import B0.d2_2
import B0.e2_2
import B0.h1_2
import B0.k0_2
import B0.l0_2
import androidx.compose.material.ModalBottomSheetState as x1_2
import androidx.compose.material.ModalBottomSheetValue as y1_2
import E0.W_2
import Jc.n_2
import Jc.t_2
import K1.k_2
import X0.P_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.StrictMode
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import q1.AndroidCompositionLocals_androidKt
import androidx.activity.result.contract.ActivityResultContracts
import gd.A_2
import h0.S_2
import h0.b0_2
import app.scroll.X_2
import m0.g_2
import org.json.JSONArray
import q1.f0_2
import s0.F_2
import y1.M_2
import y1.f_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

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
            // Only the one tryOnBundles entry of inAppProducts is read. Its tryOnBundlesInterface
            // gives the title shared by the whole group, and its tryOnBundlesItems give the
            // candidates in order.
            val bundle = model.inAppProducts.tryOnBundles
            val title = bundle.tryOnBundlesInterface.productTitle
            val items = ArrayList<BundlesScreenItemUiModel>()
            // The elements must be TryOnBundlesItem. The cast is unchecked, so an element of
            // another type fails with ClassCastException only when the loop reaches it, after
            // earlier items were already added.
            @Suppress("UNCHECKED_CAST")
            for (item in bundle.tryOnBundlesItems as Iterable<TryOnBundlesItem>) {
                // newBundleProducts is keyed by each item's googleStoreId. A missing key gives
                // null and drops the item, while a value that is not a ProductDetails throws
                // ClassCastException. For example, with items A and B and only B's id in the map,
                // just B is left.
                val productDetails = newBundleProducts[item.googleStoreId] as ProductDetails?
                var uiItem: BundlesScreenItemUiModel? = null
                if (productDetails != null) {
                    // The price is the formatted text of the one-time purchase offer. A product
                    // without such an offer, such as a subscription, yields null here and is
                    // dropped like an unknown id.
                    val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    if (price != null) {
                        val description = item.marker
                        // Blankness is tested on the raw marker, and a kept marker is not trimmed:
                        // "   " becomes null, while " Best " stays " Best ".
                        val shownDescription = if (!description.isBlank()) description else null
                        // The arguments in order are tryOns from the item's goods, the store id,
                        // the formatted price, the item title and the shown description.
                        uiItem = BundlesScreenItemUiModel(item.tryOnBundlesGoods.tryOns, item.googleStoreId, price, item.tryOnBundlesItemInterface.title, shownDescription)
                    }
                }
                if (uiItem != null) {
                    items.add(uiItem)
                }
            }
            // With every item dropped, the empty list still goes through Kc.k_2.V into
            // BundlesGroup, so the group keeps its title with no items.
            return BundlesGroup(title, Kc.k_2.V(items))
        }

        /**
         * Passes email, a title from C_2.F, and a loading flag and a message from
         * authenticationByLinkState to C.d_2.c. email sits in slot 1 (0x30) and the state in slot
         * 2 (0x180). Slot 0 is never filled here, and the skip test ignores it.
         */
        fun EmailLinkStatus(email: c0_2<Any?>, authenticationByLinkState: C7.f_2, composer: o_2, changed: Int) {
            composer.startRestartGroup(912721751)
            // email is checked with composer.changed (equality) only when the caller left its slot
            // at 0. Then 32 marks it changed and 16 unchanged, and the or keeps the caller's own
            // bits.
            var dirty = if ((changed and 0x30) == 0) (if (composer.changed(email)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed selects composer.h over composer.f for the state
                // comparison.
                val stateChanged = if ((changed and 0x200) == 0) composer.changed(authenticationByLinkState)
                else composer.changedInstance(authenticationByLinkState)
                // Slot 2 follows the same scheme: 256 means changed and 128 unchanged. A caller
                // that already filled 0x180 is taken at its word.
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            // 0x91 with 144 (0x90) tests bit 0 and the lowest bits of slots 1 and 2 only.
            if ((dirty and 0x91) == 144 && composer.skipping) {
                // Skipping keeps the earlier output. endRestartGroup and the scope update below
                // still run on both paths.
                composer.skipToGroupEnd()
            } else {
                // Any state other than C7.b_2 shows no loading indicator and an empty message. A
                // null message resource also becomes "".
                val linkState = authenticationByLinkState as? C7.b_2
                // title takes a fixed argument, so only isLoading and message vary with the state.
                val title = C_2.F(2131820685, composer)
                val isLoading = linkState?.c ?: false
                val messageRes = linkState?.d
                // The replace group wraps the optional C_2.F call. Switching between a message and
                // none therefore changes only this group's slots and keeps later slots aligned.
                composer.startReplaceGroup(-827978640)
                // messageRes is narrowed with toInt() before C_2.F receives it.
                val message = if (messageRes != null) C_2.F(messageRes.toInt(), composer) else null
                composer.endReplaceGroup()
                // (dirty shr 3) and 0xe moves email from slot 1 to the callee's slot 0. A changed
                // email's 32 becomes 4, and an unchanged 16 becomes 2. The other slots are passed
                // as 0.
                C.d_2.c(email, title, isLoading, message ?: "", composer, (dirty shr 3) and 0xe)
            }
            // The scope holder gets the caller's changed rather than dirty.
            composer.endRestartGroup()?.updateScope(K7.a_2(email, authenticationByLinkState, changed, 0))
        }

        /**
         * Builds the prompt field from three arguments in slots 0 to 2. focusRequester goes into
         * the focus modifier, keyboardController into a remembered focus handler, and promptText
         * into a remembered onValueChange; promptText and both modifiers then go to
         * android.support.v4.media.session.a_2.a.
         */
        fun PromptInputField(
            promptText: c0_2<Any?>, focusRequester: V0.n_2, keyboardController: g0_2?, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(135914864)
            // Only mask 6 of slot 0 is tested, so a caller value of 8 there alone still asks
            // composer. 4 marks a changed promptText and 2 an unchanged one.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(promptText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(keyboardController)) 256 else 128)
            // Worked: with all three unchanged, dirty is 2 or 16 or 128 = 146, and the body is
            // skipped while composer.skipping. A changed keyboardController gives 2 or 16 or 256,
            // which masked with 0x93 is 18, so the body runs.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = l.a
                // focusRequester is attached to a modifier built from base. This result feeds
                // fieldModifier, while the border chain starts again from base through
                // heightModifier.
                val focusModifier = androidx.compose.ui.focus.a_2.a(
                    a_2.l(c_2.c(base, 1f), 0f, 12f, 0f, 0f, 13), focusRequester
                )
                composer.startReplaceGroup(-559182914)
                // The stored handler is reused unless the check below asks for a new one. The
                // replace group keeps this slot apart from the later onValueChange slot.
                var onFocusChanged = composer.rememberedValue()
                val empty = E0.k_2.a
                // The focus handler is rebuilt when keyboardController reports a change (256 in
                // 0x380).
                if ((dirty and 0x380) == 256 || onFocusChanged == empty) {
                    // The new handler is built from keyboardController and 2 and stored before
                    // use, so the next composition reads it back instead of building it again.
                    onFocusChanged = A9.h_2(keyboardController, 2)
                    composer.updateRememberedValue(onFocusChanged)
                }
                composer.endReplaceGroup()
                // fieldModifier adds the focus handler on top of focusModifier, so the field gets
                // both focusRequester and the handler.
                val fieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, onFocusChanged as Function1<*, *>)
                val heightModifier = c_2.d(base, 140f)
                // The value read here is dropped. Reading l5.b_2.a still ties this group to that
                // local, while borderColor below is taken from i_2.h.
                composer.consume(l5.b_2.a)
                val borderColor = i_2.h
                val borderedModifier = android.support.v4.media.session.a_2.x(
                    heightModifier, 1f, X0.S_2(borderColor), v0.g_2.a(16f)
                )
                val placeholder = C_2.F(2131820841, composer)
                composer.startReplaceGroup(-559166957)
                // textFlags holds only promptText's slot. It serves both as the rebuild test for
                // onValueChange and as the slot 0 flags handed to the field.
                val textFlags = dirty and 0xe
                var onValueChange = composer.rememberedValue()
                // onValueChange is rebuilt when promptText reports a change (4 in 0xe).
                if (textFlags == 4 || onValueChange == empty) {
                    // onValueChange is built from promptText and 1. Rebuilding it on a changed
                    // promptText keeps it tied to the state holder currently passed in.
                    onValueChange = Da.a_2(promptText, 1)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceGroup()
                // textFlags or 0x30000000 passes promptText's slot through and sets bits 28 and 29
                // in the callee's flags. The other three flag arguments are fixed numbers.
                android.support.v4.media.session.a_2.a(
                    promptText, fieldModifier, null, borderedModifier, null, false, null, placeholder, null, false, "",
                    null, null, null, null, false, 6, 0, null, null, null, onValueChange as Function1<*, *>, composer,
                    textFlags or 0x30000000, 1572870, 0, 2029940
                )
            }
            // A8.d_2 receives changed, 4 and the three arguments for the restart.
            composer.endRestartGroup()?.updateScope(A8.d_2(changed, 4, promptText, focusRequester, keyboardController))
        }

        /**
         * Builds a box holding a column of Kc.o_2.a, PromptInputField and C_2.a, then a.a_2.c
         * after the column closes. All of it comes from seven arguments in slots 0 to 6.
         */
        fun PromptScreen(
            promptText: c0_2<Any?>, focusRequester: V0.n_2, keyboardController: g0_2?, currentChip: c0_2<Any?>, chipList: Cf.b_2<*>,
            isEnabled: Boolean, navigator: Db.b_2, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-2004207501)
            // The changed/unchanged values per argument are: promptText 4/2, focusRequester 32/16,
            // keyboardController 256/128, currentChip 2048/1024, chipList 16384/8192, isEnabled
            // 131072/65536, navigator 1048576/524288. composer is asked about an argument only
            // when the caller left its slot at 0.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(promptText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(keyboardController)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(currentChip)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(chipList)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changed(isEnabled)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(navigator)) 1048576 else 524288)
            // 599186 is the unchanged bit of all seven slots with bit 0 clear. A single changed
            // argument makes the masked value differ and the body run; for example, chipList then
            // sets 16384 in place of 8192.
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
                // The box node opens here and is closed by the last endNode in the body. While
                // composer.inserting a node is created from constructor; otherwise the existing
                // one is reused.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, boxPolicy, j_2.f)
                E0.d_2.T(composer, boxLocalMap, j_2.e)
                // The key-hash step runs on insertion, or when the stored value differs from
                // boxKeyHash, so an unchanged node skips it.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    S.C_2.u(boxKeyHash, composer, boxKeyHash, j_2.g)
                }
                E0.d_2.T(composer, boxMaterialized, j_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val topAligned = boxScope.a(base, Q0.b_2.b)
                val insetsPadded = x0_2.a(topAligned, o0.d_2.e(composer).g)
                // padding goes to a_2.j for the column and twice more into buttonModifier, so
                // changing it affects both places.
                val padding = 8f
                val paddedModifier = a_2.j(insetsPadded, padding, 0f, 2)
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = Q0.a_2.d(composer, paddedModifier)
                // The column node is nested in the box node. The endNode after C_2.a closes it, so
                // the button call that follows lands in the box, not the column.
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
                    // C9.f_2 is built from navigator and 1, so a new navigator gets a new back
                    // handler.
                    onBack = C9.f_2(navigator, 1)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // Kc.o_2.a gets title, the back handler and the fixed flags 0 and 445. No slot of
                // this function is passed on to it.
                Kc.o_2.a(null, title, null, null, 0, null, onBack as Function0<*>, null, null, composer, 0, 445)
                o0.e_2.b(composer, c_2.d(base, 22f))
                // promptFlag is read here and used later, in the onGenerate rebuild test after
                // PromptInputField and the chips.
                val promptFlag = dirty and 0xe
                // dirty and 0x3fe passes slots 0 to 2 through unchanged, since PromptInputField
                // takes promptText, focusRequester and keyboardController in the same order. Bit 0
                // is dropped.
                PromptInputField(promptText, focusRequester, keyboardController, composer, dirty and 0x3fe)
                val chipsModifier = m_2.a(base, 18f, composer, base, 1f)
                val colorsLocal = l5.b_2.a
                // Each consume reads l5.b_2.a and drops the value. The colours themselves come
                // from fields of i_2.
                composer.consume(colorsLocal)
                val chipBorder = u_2(1f, X0.S_2(i_2.g))
                composer.consume(colorsLocal)
                val selectedColor = i_2.c
                composer.consume(colorsLocal)
                val selectedTextColor = i_2.i
                composer.consume(colorsLocal)
                val backgroundColor = i_2.h
                composer.consume(colorsLocal)
                // Q_2.a receives backgroundColor, i_2.b, selectedColor and selectedTextColor.
                // chipBorder and these colours then go to C_2.a.
                val chipColors = Q_2.a(backgroundColor, i_2.b, selectedColor, selectedTextColor, composer, 316)
                // The cast has no null check, so currentChip must hold a non-null fa.n_2 or
                // composition throws.
                val selectedChip = currentChip.value as fa.n_2
                composer.startReplaceGroup(-1834445392)
                val chipFlag = dirty and 0x1c00
                var onChipSelected = composer.rememberedValue()
                // onChipSelected is rebuilt when currentChip's slot reads changed (2048 in
                // 0x1c00). It is built from currentChip and 0.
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
                // Closes the column. Its order relative to the box's endNode must match the order
                // of the two startReusableNode calls.
                composer.endNode()
                // buttonModifier starts from boxScope.a on base, with Q0.b_2.v in place of the
                // Q0.b_2.b used for topAligned, and applies padding twice.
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
                    // onGenerate is built from promptText, currentChip, navigator and 0. Its three
                    // rebuild tests cover exactly those three inputs.
                    onGenerate = Da.b_2(promptText, currentChip, navigator, 0)
                    composer.updateRememberedValue(onGenerate)
                }
                composer.endReplaceGroup()
                // isEnabled's slot reaches the button through shifted and 0x380. A changed
                // isEnabled's 131072 shr 9 is 256, the changed value of slot 2, and isEnabled is
                // the button's third argument.
                a.a_2.c(
                    buttonModifier, null, isEnabled, buttonColors, buttonPadding, null, null, 0L, 0L, null, buttonLabel,
                    false, onGenerate as Function0<*>, composer, shifted and 0x380, 0, 3042
                )
                // Closes the box that was opened first.
                composer.endNode()
            }
            // The scope holder receives all seven arguments in order, plus changed.
            composer.endRestartGroup()?.updateScope(Da.c_2(
                promptText, focusRequester, keyboardController, currentChip, chipList, isEnabled, navigator, changed
            ))
        }

        /**
         * Resolves its view model, either from the caller or through the ViewModelStoreOwner. It
         * remembers a tracker, and an event and a source chosen by generationType, and runs a
         * tracking effect. It then lays out a box with a column whose handlers come from Ba.a_2,
         * Ba.b_2 and Ba.c_2. The slots are generationType 0, navigator 1 and viewModel 2.
         */
        fun GenerationOnboardingScreen(
            generationType: ba.d_2, navigator: Cb.d_2, viewModel: Ba.f_2?, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(1315868475)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(generationType)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(navigator)) 32 else 16)
            // viewModel's slot is set to 0x80, the unchanged value, without asking composer. The
            // slot is cleared from flags once defaults are resolved.
            if ((changed and 0x180) == 0) dirty = dirty or 0x80
            val currentViewModel: Ba.f_2?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                // startDefaults and endDefaults bracket only the view model resolution.
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentViewModel = viewModel
                    // 0x380.inv() clears viewModel's slot, so no later test reads it.
                    flags = dirty and 0x380.inv()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // With no owner, composition throws IllegalStateException instead of going on
                    // with a null view model.
                    val owner = E2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = y.g_2.a(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else D2.a_2.b
                    // I.g_2.V takes the class, owner, factory and extras. Its result is cast to
                    // Ba.f_2, so a view model of another type throws.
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
                // The tracker is created on the first composition only, and no key ever replaces
                // it.
                if (trackerHolder == empty) {
                    trackerHolder = z5.h_2()
                    composer.updateRememberedValue(trackerHolder)
                }
                val screenTracker = trackerHolder as z5.h_2
                composer.endReplaceGroup()
                // loadingState reads as false until the view model's value arrives.
                val loadingState = Ad.b_2.u(currentViewModel!!.c, false, composer)
                // contentState comes from currentViewModel.d through Ad.b_2.w, and no initial
                // value is given for it.
                val contentState = Ad.b_2.w(currentViewModel.d, composer)
                composer.startReplaceGroup(1817811718)
                var eventHolder = composer.rememberedValue()
                if (eventHolder == empty) {
                    eventHolder = if (isTryOn) v5.n_2.i else v5.n_2.l
                    composer.updateRememberedValue(eventHolder)
                }
                val screenEvent = eventHolder as v5.b_2
                // sourceHolder is read through m_2.b rather than composer.rememberedValue, but it
                // is stored with updateRememberedValue like the others.
                var sourceHolder = m_2.b(composer, false, 1817817480)
                if (sourceHolder == empty) {
                    sourceHolder = if (isTryOn) v5.h_2.b else v5.h_2.d
                    composer.updateRememberedValue(sourceHolder)
                }
                val source = sourceHolder as v5.j_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(1817823175)
                // trackInvalid uses changedInstance (identity) for all four inputs, so an
                // analytics object that is equal but a different instance still rebuilds the
                // effect.
                val trackInvalid = composer.changedInstance(analytics) or composer.changedInstance(screenEvent) or composer.changedInstance(screenTracker) or
                    composer.changedInstance(source)
                var trackEffect = composer.rememberedValue()
                if (trackInvalid || trackEffect == empty) {
                    trackEffect = Ba.d_2(analytics, screenEvent, screenTracker, source, null)
                    composer.updateRememberedValue(trackEffect)
                }
                composer.endReplaceGroup()
                // The tracking effect goes to E0.d_2.f with Unit as its key, which is the same on
                // every composition.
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
                    // Ba.a_2 is built from the same four inputs for back, close and secondary.
                    // Only the last argument (0, 1 or 2) tells them apart.
                    val handler = Ba.a_2(navigator, analytics, screenTracker, source, 0)
                    composer.updateRememberedValue(handler)
                    onBack = handler
                }
                composer.endReplaceGroup()
                // C.d_2.d gets false and onBack before the column is opened.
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
                // onItemSelected does not depend on navigator or analytics; only screenTracker and
                // source rebuild it.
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
                    // Ba.c_2 is the only handler built with generationType as an input.
                    val handler = Ba.c_2(navigator, generationType, analytics, screenTracker, source, 0)
                    composer.updateRememberedValue(handler)
                    onContinue = handler
                }
                composer.endReplaceGroup()
                // I.g_2.l receives isTryOn, both view-model states and three of the handlers, with
                // the fixed flags 6.
                I.g_2.l(
                    contentModifier, isTryOn, loadingState, contentState, null, onItemSelected as Function1<*, *>,
                    onSecondary as Function0<*>, onContinue as Function0<*>, composer, 6
                )
                // The first endNode closes the column and the second closes the box, matching the
                // order of the two startReusableNode calls.
                composer.endNode()
                composer.endNode()
            }
            // The scope gets currentViewModel. After resolution this is the created instance
            // rather than a null passed by the caller.
            composer.endRestartGroup()?.updateScope(A8.d_2(changed, 2, generationType, navigator, currentViewModel))
        }

        /**
         * Wires a gallery launcher and a camera launcher to viewModel and keeps four remembered
         * effect objects tied to sheetState and the view model's state, along with a back handler.
         * It then hands a sheet lambda, the modifier, sheetState, shape, colour and content to
         * androidx.compose.material.a_2.a. The slots are modifier 0, sheetState 1, viewModel 2,
         * sheetShape 3, sheetBackgroundColor 4, onDismiss 5 and content 6.
         */
        fun PhotoSourceBottomSheetLayout(
            modifier: Q0.o_2?, sheetState: x1_2, viewModel: Function0<*>, sheetShape: P_2?, sheetBackgroundColor: Long,
            onDismiss: Function0<*>, content: M0.b_2, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-1321040236)
            // or 6 fills slot 0 without asking composer. Because this sets its unchanged bit,
            // modifier never stops a skip.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed selects how sheetState is compared: composer.f when the bit
                // is clear, composer.h when it is set.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(sheetState) else composer.changedInstance(sheetState)) 32 else 16)
            }
            // viewModel, onDismiss and content are compared with changedInstance, that is, by
            // identity.
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(viewModel)) 256 else 128)
            // The sheetShape and sheetBackgroundColor slots get fixed values without asking the
            // composer. 0xfc00 later strips them from flags; it covers bits 10 to 15, which are
            // slots 3 and 4.
            if ((changed and 0xc00) == 0) dirty = dirty or 0x400
            if ((changed and 0x6000) == 0) dirty = dirty or 0x2000
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536)
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            // backgroundColor starts as the caller's value and is replaced by i_2.h when defaults
            // apply. The scope below receives whichever value is current.
            var backgroundColor = sheetBackgroundColor
            val restartModifier: Q0.o_2?
            val restartShape: P_2?
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                // On skip, restartModifier and restartShape keep the caller's values for the
                // scope.
                composer.skipToGroupEnd()
                restartModifier = modifier
                restartShape = sheetShape
            } else {
                composer.startDefaults()
                val empty = E0.k_2.a
                val flags: Int
                // The caller's modifier, shape and colour are kept only when bit 0 of changed is
                // set and composer.y() is false. Otherwise the defaults apply: l.a, a v0.g_2.b
                // shape with 14 for its first two corner arguments and 0 for the next two, and
                // i_2.h as background.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    restartModifier = modifier
                    restartShape = sheetShape
                    flags = dirty and 0xfc00.inv()
                } else {
                    restartModifier = l.a
                    val cornerRadius = 14f
                    val topRoundedShape = v0.g_2.b(cornerRadius, cornerRadius, 0f, 0f, 12)
                    composer.consume(l5.b_2.a)
                    backgroundColor = i_2.h
                    restartShape = topRoundedShape
                    flags = dirty and 0xfc00.inv()
                }
                composer.endDefaults()
                // context comes from AndroidCompositionLocals_androidKt.b and goes into the sheet
                // lambda's G9.c_2.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val scopeHolder = composer.rememberedValue()
                // When the slot still holds the empty marker, a new E0.x_2 comes from S_2.e.
                // Otherwise the held one is used, and its scope serves all later launches.
                val coroutineScope = ((if (scopeHolder == empty) S_2.e(E0.d_2.A(jf.l.a, composer), composer) else scopeHolder) as E0.x_2).a
                // A new StartIntentSenderForResult contract is made on each composition and handed
                // to Ad.b_2.J together with onPicked.
                val pickerContract = ActivityResultContracts.StartIntentSenderForResult()
                composer.startReplaceGroup(1041289537)
                val viewModelFlag = flags and 0x380
                var onPicked = composer.rememberedValue()
                // viewModelFlag == 256 means the viewModel slot reported a change. This handler
                // and the effects keyed on viewModelFlag are rebuilt on that signal.
                if (viewModelFlag == 256 || onPicked == empty) {
                    // onPicked is built from 1 and viewModel.
                    onPicked = N7.a_2(1, viewModel)
                    composer.updateRememberedValue(onPicked)
                }
                composer.endReplaceGroup()
                // galleryLauncher and cameraLauncher both reach the sheet content only through
                // G9.c_2.
                val galleryLauncher = Ad.b_2.J(pickerContract, onPicked as Function1<*, *>, composer, 0)
                // The result is discarded, but the cast still requires viewModel() to return an
                // N7.C_2; otherwise it throws ClassCastException.
                viewModel.invoke() as N7.C_2
                // photoUri is read from A_2.getInstance() on each composition. The uri effect's
                // changedInstance test rebuilds the effect when a different instance comes back.
                val photoUri = A_2.getInstance()
                composer.startReplaceGroup(1041297854)
                var uriHolder = composer.rememberedValue()
                // uriHolder is built once and never rebuilt. The same n_2 backs every capture
                // request made while this call stays in the composition.
                if (uriHolder == empty) {
                    uriHolder = Yc.g_2()
                    composer.updateRememberedValue(uriHolder)
                }
                val uriState = uriHolder as n_2
                composer.endReplaceGroup()
                // captureRequest pairs photoUri with uriState and is passed to Ad.b_2.J as its
                // contract, with flags 48.
                val captureRequest = gd.y_2(photoUri, uriState)
                composer.startReplaceGroup(1041304046)
                var onCaptured = composer.rememberedValue()
                // onCaptured has no key, so it is built only once, from A9.g_2(29).
                if (onCaptured == empty) {
                    onCaptured = A9.g_2(29)
                    composer.updateRememberedValue(onCaptured)
                }
                composer.endReplaceGroup()
                val cameraLauncher = Ad.b_2.J(captureRequest, onCaptured as Function1<*, *>, composer, 48)
                composer.startReplaceGroup(1041307122)
                // The uri effect is rebuilt when photoUri, the uri holder or the viewModel change.
                val uriInvalid = composer.changedInstance(photoUri) or composer.changedInstance(uriState) or (viewModelFlag == 256)
                var uriEffect = composer.rememberedValue()
                if (uriInvalid || uriEffect == empty) {
                    uriEffect = N7.b_2(photoUri, uriState, viewModel, 1)
                    composer.updateRememberedValue(uriEffect)
                }
                composer.endReplaceGroup()
                // Unlike the other three, this effect goes to E0.d_2.d, again with Unit as its
                // key.
                E0.d_2.d(Unit, uriEffect as Function1<*, *>, composer)
                // targetValue is read before its effect and used as that effect's key, so a new
                // sheet target gives a new key.
                val targetValue = sheetState.targetValue
                composer.startReplaceGroup(1041316693)
                // stateFlag tests the caller's sheetState slot. Slot 0 gives 0 xor 48 = 48 > 32,
                // so the composer is asked. 16 gives 32, taken as unchanged. 32 gives 16 and
                // counts as changed through the (flags and 0x30) == 32 test. 48 gives 0, taken as
                // unchanged.
                val stateFlag = (flags and 0x70) xor 0x30
                // targetInvalid also becomes true when viewModelFlag reads 256.
                val targetInvalid = ((stateFlag > 32 && composer.changedInstance(sheetState)) || (flags and 0x30) == 32) or (viewModelFlag == 256)
                var targetEffect = composer.rememberedValue()
                if (targetInvalid || targetEffect == empty) {
                    targetEffect = N7.n_2(sheetState, null, viewModel)
                    composer.updateRememberedValue(targetEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, targetValue, targetEffect as Function2<*, *, *>)
                // uiState comes from the view model's e through E0.d_2.w. Its value, cast to
                // Q7.c_2, becomes the key of the state effect.
                val uiState = E0.d_2.w((viewModel.invoke() as N7.C_2).e, composer, 0)
                val stateValue = uiState.value as Q7.c_2
                composer.startReplaceGroup(1041324818)
                // uiStateChanged compares the state object with equals, while sheetState goes
                // through the slot test or an identity check.
                val uiStateChanged = composer.changed(uiState)
                // This is the same test as the sheetState part of targetInvalid, in negated form:
                // !((a <= 32 || !h) && b != 32) equals (a > 32 && h) || b == 32.
                val sheetChanged = !((stateFlag <= 32 || !composer.changedInstance(sheetState)) && (flags and 0x30) != 32)
                var stateEffect = composer.rememberedValue()
                if ((sheetChanged or uiStateChanged) || stateEffect == empty) {
                    // N7.o_2 gets sheetState and uiState but not viewModel, so a change of
                    // viewModel alone does not rebuild it.
                    stateEffect = N7.o_2(sheetState, uiState, null)
                    composer.updateRememberedValue(stateEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, stateValue, stateEffect as Function2<*, *, *>)
                composer.startReplaceGroup(1041330100)
                val eventsInvalid = (viewModelFlag == 256) or ((stateFlag > 32 && composer.changedInstance(sheetState)) || (flags and 0x30) == 32)
                var eventsEffect = composer.rememberedValue()
                if (eventsInvalid || eventsEffect == empty) {
                    // eventsEffect is keyed on Unit and rebuilt on the same triggers as
                    // targetEffect.
                    eventsEffect = N7.q_2(sheetState, null, viewModel)
                    composer.updateRememberedValue(eventsEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, eventsEffect as Function2<*, *, *>)
                // isVisible is read from sheetState and passed with onBack to C.d_2.d.
                val isVisible = sheetState.isVisible
                composer.startReplaceGroup(1041344419)
                // The back handler is rebuilt when the coroutine scope or sheetState change. It is
                // not rebuilt when viewModel changes.
                val backInvalid = composer.changedInstance(coroutineScope) or ((stateFlag > 32 && composer.changedInstance(sheetState)) || (flags and 0x30) == 32)
                var onBack = composer.rememberedValue()
                if (backInvalid || onBack == empty) {
                    onBack = N7.l(0, sheetState, coroutineScope)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                C.d_2.d(isVisible, onBack as Function0<*>, composer, 0, 0)
                // restartModifier must be non-null here. The defaults path sets l.a, but the path
                // that keeps the caller's modifier passes its value through as is. c_2.c is
                // chained after it.
                val fillModifier = restartModifier!!.then(c_2.c)
                // Worked: a changed sheetState puts 32 in flags, and 32 shl 3 = 256 is the changed
                // value of the callee's slot 2, where sheetState is its third argument. content's
                // 1048576 shl 9 = 0x20000000 falls inside 0x70000000, slot 9, where content is its
                // tenth argument.
                androidx.compose.material.a_2.a(
                    M0.c_2.c(-2017678426, G9.c_2(viewModel, galleryLauncher, context, cameraLauncher, onDismiss, 2), composer),
                    fillModifier, sheetState, false, restartShape, 0f, backgroundColor, 0L, 0L, content, composer,
                    ((flags shl 3) and 0x380) or 0x206 or ((flags shl 9) and 0x70000000), 424
                )
            }
            // The scope gets the resolved modifier, shape and background colour, plus changed and
            // 1.
            composer.endRestartGroup()?.updateScope(N7.e_2(
                restartModifier, sheetState, viewModel, restartShape, backgroundColor, onDismiss, content, changed, 1
            ))
        }

        /**
         * Lays out a column of Y0_2.b, two K3_2.b texts and four a.a_2.c calls, each call wired to
         * one click callback. modifier takes slot 0, fixed when defaulted, and the four callbacks
         * take slots 1 to 4, all compared by identity.
         */
        fun PhotoSourceOptions(
            modifier: Q0.o_2, onPrimaryClick: Function0<*>, onSecondaryClick: Function0<*>, onTertiaryClick: Function0<*>,
            onLastClick: Function0<*>, composer: o_2, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(-2076903460)
            // modifierDefault is defaults and 1. For example, defaults = 1 leaves slot 0 at 6
            // without asking composer, and l.a is used below.
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // Bit 1 of defaults means the modifier was omitted. Its slot is fixed to 6, and l.a
            // replaces it in the body.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onPrimaryClick)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onSecondaryClick)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onTertiaryClick)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onLastClick)) 16384 else 8192)
            // 0x2493 with 9362 (0x2492) requires bit 0 clear and the lowest bit of slots 0 to 4
            // set.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                // On skip, currentModifier keeps the caller's value for the scope.
                composer.skipToGroupEnd()
            } else {
                val base = l.a
                // Replacing the modifier here also changes what the scope receives, so a restart
                // is given l.a together with the unchanged defaults.
                if (modifierDefault != 0) currentModifier = base
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, currentModifier)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, columnPolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                // spacing is passed to c_2.d before the image and again between each of the four
                // buttons.
                val spacing = 8f
                o0.e_2.b(composer, c_2.d(base, spacing))
                Hc.a_2.H(composer)
                val accentColor = i_2.h
                k0_2.b(c_2.l(base, 30f), accentColor, 4f, 0f, composer, 390, 8)
                o0.e_2.b(composer, c_2.d(base, 80f))
                Hc.a_2.J(composer)
                val illustration = fd.b_2.i0(2131230881, composer, 6)
                val white = X0.t_2.h
                Y0_2.b(illustration, null, c_2.i(base, 82f), white, composer, 3504, 0)
                // S.C_2.l receives base, 36, composer, a fixed argument and composer again. Its
                // result is the title passed to K3_2.b.
                val title = S.C_2.l(base, 36f, composer, 2131820709, composer)
                Hc.a_2.H(composer)
                val textColor = i_2.b
                val titleStyle = Hc.a_2.N(composer).b
                K3_2.b(
                    title, null, textColor, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65018
                )
                val subtitle = S.C_2.l(base, 16f, composer, 2131820711, composer)
                Hc.a_2.H(composer)
                val subtitleColor = X0.t_2.b(0.6f, textColor)
                val subtitleStyle = Hc.a_2.N(composer).j
                K3_2.b(
                    subtitle, c_2.c(base, 0.65f), subtitleColor, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 48, 0, 65016
                )
                o0.e_2.b(composer, c_2.d(base, 40f))
                composer.startReplaceGroup(303252951)
                val colorsLocal = l5.b_2.a
                composer.consume(colorsLocal)
                val buttonTextColor = i_2.i
                composer.consume(colorsLocal)
                // primaryColors takes buttonTextColor and then textColor. secondaryColors below
                // takes the same two colours in the opposite order.
                val primaryColors = Kc.k_2.B(buttonTextColor, textColor, composer, 24576)
                composer.endReplaceGroup()
                // padding 24 goes into each button's a_2.j and into the first three H4.f_2.b
                // calls; the last one gets 0.
                val padding = 24f
                val primaryPadding = H4.f_2.b(padding, composer, 59)
                val primaryLabel = C_2.F(2131820714, composer)
                Hc.a_2.J(composer)
                // Each button gets its click callback moved into slot 2 (0x380) of the second
                // flags argument. onPrimaryClick moves from slot 1 by shl 3, onSecondaryClick is
                // already there, onTertiaryClick moves from slot 3 by shr 3, and onLastClick moves
                // from slot 4 by shr 6. For example, a changed onPrimaryClick sets 32 in dirty,
                // and 32 shl 3 = 256.
                a.a_2.c(
                    a_2.j(c_2.c(base, 1f), padding, 0f, 2), null, false, primaryColors, primaryPadding, 2131230877,
                    null, 0L, white, null, primaryLabel, false, onPrimaryClick, composer, 100663302,
                    (dirty shl 3) and 0x380, 2758
                )
                o0.e_2.b(composer, c_2.d(base, spacing))
                composer.startReplaceGroup(-954752484)
                composer.consume(colorsLocal)
                composer.consume(colorsLocal)
                val secondaryColors = Kc.k_2.B(textColor, buttonTextColor, composer, 24576)
                composer.endReplaceGroup()
                val secondaryPadding = H4.f_2.b(padding, composer, 59)
                val secondaryLabel = C_2.F(2131820710, composer)
                Hc.a_2.J(composer)
                Hc.a_2.H(composer)
                // onSecondaryClick already sits in 0x380, so it is masked without shifting.
                a.a_2.c(
                    a_2.j(c_2.c(base, 1f), padding, 0f, 2), null, false, secondaryColors, secondaryPadding, 2131230849,
                    null, 0L, buttonTextColor, null, secondaryLabel, false, onSecondaryClick, composer, 6,
                    dirty and 0x380, 2758
                )
                o0.e_2.b(composer, c_2.d(base, spacing))
                composer.startReplaceGroup(-1237004316)
                // tertiaryBackground is a fixed literal passed through J_2.d rather than an i_2
                // field. It goes with buttonTextColor to Kc.k_2.B with flags 24624.
                val tertiaryBackground = J_2.d(4279793650L)
                composer.consume(colorsLocal)
                val tertiaryColors = Kc.k_2.B(tertiaryBackground, buttonTextColor, composer, 24624)
                composer.endReplaceGroup()
                val tertiaryPadding = H4.f_2.b(padding, composer, 59)
                val tertiaryLabel = C_2.F(2131820713, composer)
                Hc.a_2.J(composer)
                Hc.a_2.H(composer)
                // 0x1c00 shr 3 = 0x380 places onTertiaryClick's slot.
                a.a_2.c(
                    a_2.j(c_2.c(base, 1f), padding, 0f, 2), null, false, tertiaryColors, tertiaryPadding,
                    2131230875, null, 0L, buttonTextColor, null, tertiaryLabel, false, onTertiaryClick, composer, 0,
                    (dirty shr 3) and 0x380, 2758
                )
                o0.e_2.b(composer, c_2.d(base, spacing))
                composer.startReplaceGroup(-1474761375)
                // lastColors is built another way, through I4.e_2 on a_2.Q's result. The last
                // button also gets null where the others get a drawable argument, and 0L where
                // they get a colour.
                val lastColors = I4.e_2(android.support.v4.media.session.a_2.Q(0L, composer, 31))
                composer.endReplaceGroup()
                val lastPadding = H4.f_2.b(0f, composer, 63)
                val lastLabel = C_2.F(2131820712, composer)
                // 0xe000 shr 6 = 0x380 places onLastClick's slot.
                a.a_2.c(
                    a_2.j(c_2.c(base, 1f), padding, 0f, 2), null, false, lastColors, lastPadding, null, null, 0L, 0L,
                    null, lastLabel, false, onLastClick, composer, 6, (dirty shr 6) and 0x380, 3046
                )
                m_2.l(base, 120f, composer, true)
            }
            // The scope gets currentModifier, which is l.a when defaulted, together with changed
            // and defaults.
            composer.endRestartGroup()?.updateScope(N7.m_2(
                currentModifier, onPrimaryClick, onSecondaryClick, onTertiaryClick, onLastClick, changed, defaults
            ))
        }

        /**
         * Resolves a visibility state and builds close, retry and action handlers. It passes them
         * with navigator, state and goBack to a.a_2.b. The slots are isVisible 0, state 1,
         * navigator 2, getViewModel 3, onSecondaryAction 4 and goBack 5.
         */
        fun GenerationScreenContent(
            isVisible: c0_2<Any?>?, state: s7.i_2, navigator: sb.d_2, getViewModel: Function0<*>,
            onSecondaryAction: Function0<*>, goBack: Function0<*>, composer: o_2, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(401663464)
            val visibleDefault = defaults and 1
            var visibleState = isVisible
            // defaults = 1 gives slot 0 the fixed value 6 without asking about isVisible. A passed
            // isVisible is compared with equals.
            var dirty = if (visibleDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(isVisible)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(state)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(navigator)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(getViewModel)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onSecondaryAction)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(goBack)) 131072 else 65536)
            // 0x12493 with 74898 (0x12492) requires bit 0 clear and the lowest bit of slots 0 to 5
            // set.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val empty = E0.k_2.a
                // With bit 1 of defaults set, isVisible is replaced by a state created once with
                // true and kept across recompositions. A state supplied by the caller is used as
                // is.
                if (visibleDefault != 0) {
                    composer.startReplaceGroup(420540423)
                    var holder = composer.rememberedValue()
                    if (holder == empty) {
                        // The new state starts as true with W_2.f as its policy, and it is stored
                        // before use.
                        holder = E0.d_2.M(true, W_2.f)
                        composer.updateRememberedValue(holder)
                    }
                    visibleState = holder as c0_2<Any?>
                    composer.endReplaceGroup()
                }
                // getViewModel is invoked twice: once for field C behind retryAvailable and once
                // for viewModel. Both casts require a ga.A_2.
                val retryAvailable = Ad.b_2.w((getViewModel.invoke() as ga.A_2).C, composer)
                val viewModel = getViewModel.invoke() as ga.A_2
                composer.startReplaceGroup(420559702)
                val viewModelChanged = composer.changedInstance(viewModel)
                var retryReference = composer.rememberedValue()
                // The reference names retryGenerationLoading on the current view model. It is
                // rebuilt whenever a different instance comes back.
                if (viewModelChanged || retryReference == empty) {
                    retryReference = g9.d_2(
                        0, viewModel, ga.A_2::class.java, "retryGenerationLoading", "retryGenerationLoading()V", 0, 1
                    )
                    composer.updateRememberedValue(retryReference)
                }
                var onRetry: Any? = retryReference
                composer.endReplaceGroup()
                // Retry is only offered while the view model allows it
                if (!(retryAvailable.value as Boolean)) {
                    // For example, when retryAvailable is false, null is passed as onRetryClick,
                    // while the remembered reference stays stored for later compositions.
                    onRetry = null
                }
                composer.startReplaceGroup(420557309)
                var onClose = composer.rememberedValue()
                // onClose is rebuilt when navigator reports a change (256 in 0x380).
                if ((dirty and 0x380) == 256 || onClose == empty) {
                    // ga.j_2 is built from navigator and 1; GenerationScreen builds the same type
                    // with 0.
                    onClose = ga.j_2(navigator, 1)
                    composer.updateRememberedValue(onClose)
                }
                composer.endReplaceGroup()
                val onRetryClick = onRetry as Function0<*>?
                composer.startReplaceGroup(420563741)
                // The action handler is rebuilt when onSecondaryAction (16384), getViewModel
                // (2048) or goBack (131072) report a change.
                val actionInvalid = ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048) or
                    ((0x70000 and dirty) == 131072)
                var onAction = composer.rememberedValue()
                if (actionInvalid || onAction == empty) {
                    // Da.b_2 is built from onSecondaryAction, getViewModel, goBack and 19.
                    onAction = Da.b_2(onSecondaryAction, getViewModel, goBack, 19)
                    composer.updateRememberedValue(onAction)
                }
                composer.endReplaceGroup()
                // Worked: a changed goBack's 131072 shl 3 is 1048576, the changed value of
                // a.a_2.b's slot 6. A changed state's 32 shl 3 is 256, in slot 2.
                val shifted = dirty shl 3
                // (dirty and 0xe) keeps isVisible in slot 0. (dirty shr 3) and 0x70 moves
                // navigator from slot 2 to slot 1. shifted and 0x380 moves state from slot 1 to
                // slot 2. shifted and 0x380000 moves goBack from slot 5 to slot 6. Together these
                // match a.a_2.b's order of visibleState, navigator, state, onClose, onRetry,
                // onAction, goBack.
                a.a_2.b(
                    visibleState, navigator, state, onClose as Function0<*>, onRetryClick, onAction as Function0<*>,
                    goBack, composer,
                    (dirty and 0xe) or ((dirty shr 3) and 0x70) or (shifted and 0x380) or (shifted and 0x380000)
                )
            }
            // The scope gets visibleState and the unchanged defaults. With bit 0 of defaults still
            // set, a restart reads the remembered state again instead of the value passed in.
            composer.endRestartGroup()?.updateScope(c5.a_2(
                visibleState, state, navigator, getViewModel, onSecondaryAction, goBack, changed, defaults, 1
            ))
        }

        /**
         * Builds one selection handler, then lays out a column of q9.b_2.s, a title text and
         * q9.b_2.w fed from sheetContentState. modifier takes slot 0 with a fixed value,
         * sheetContentState slot 1 and openPaywall slot 2.
         */
        fun GenerationResultSheet(
            modifier: Q0.o_2, sheetContentState: fa.h_2, openPaywall: Function0<*>, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-733661494)
            // or 6 fixes slot 0, so modifier never blocks a skip and composer is never asked about
            // it.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(sheetContentState)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(openPaywall)) 256 else 128)
            val restartModifier: Q0.o_2
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val base = l.a
                // analytics is read from C4.a_2.e and cast to Q5.a_2.
                val analytics = composer.consume(C4.a_2.e) as Q5.a_2
                val scopeHolder = composer.rememberedValue()
                val empty = E0.k_2.a
                val coroutineScope = ((if (scopeHolder == empty) S_2.e(E0.d_2.A(jf.l.a, composer), composer) else scopeHolder) as E0.x_2).a
                composer.startReplaceGroup(1977410701)
                // The handler is rebuilt on openPaywall's 256, on sheetContentState's 32, or on a
                // new scope or analytics instance. These are all the inputs Ga.c_2 is built from.
                val invalid = ((dirty and 0x380) == 256) or
                    (((dirty and 0x70) == 32) or (composer.changedInstance(coroutineScope) or composer.changedInstance(analytics)))
                var onItemClick = composer.rememberedValue()
                if (invalid || onItemClick == empty) {
                    val handler = Ga.c_2(coroutineScope, analytics, sheetContentState, openPaywall, 5)
                    composer.updateRememberedValue(handler)
                    onItemClick = handler
                }
                val onSelect = onItemClick as Function1<*, *>
                composer.endReplaceGroup()
                val fullWidth = c_2.c(base, 1f)
                // padding 16 goes to a_2.j here and to m_2.l at the end of the column.
                val padding = 16f
                val padded = a_2.j(fullWidth, padding, 0f, 2)
                val insetsPadded = x0_2.a(padded, o0.d_2.e(composer).e)
                // This column passes 0 as flags and Q0.b_2.Z, where the other columns in this
                // object pass 48 and Q0.b_2.a0.
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, insetsPadded)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, columnPolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                q9.b_2.s(6, composer)
                val titleModifier = c_2.c(base, 1f)
                // titleStyle is field b of the l5.g_2 read from l5.h_2.a. BundleHeader reads field
                // a of the same local.
                val titleStyle = (composer.consume(l5.h_2.a) as l5.g_2).b
                composer.consume(l5.b_2.a)
                val textColor = i_2.b
                K3_2.b(
                    C_2.F(2131820839, composer), titleModifier, textColor, 0L, null, null, null, 0L, null, J1.i_2(5),
                    0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
                )
                o0.e_2.b(composer, c_2.d(base, 24f))
                // The value read from sheetContentState.a is cast to s7.m_2. The selection lambda
                // wraps onSelect in C9.i_2 under a fixed key, and sheetContentState.c is passed
                // alongside.
                q9.b_2.w(
                    Ad.b_2.w(sheetContentState.a, composer).value as s7.m_2, null,
                    M0.c_2.c(1742456094, C9.i_2(onSelect, 10), composer), null, sheetContentState.c, composer, 384, 10
                )
                m_2.l(base, padding, composer, true)
                // After a full run the scope receives base, while after a skip it receives the
                // caller's modifier.
                restartModifier = base
            }
            composer.endRestartGroup()?.updateScope(kc.e_2(changed, 4, restartModifier, sheetContentState, openPaywall))
        }

        // The bundles screen's header (the bundles route, NavigatorScreen, draws it), moved unchanged from the left-out UiUtils.kt.
        fun BundleHeader(
            modifier: Q0.o_2, sharedRoundedShape: v0.f_2, bundlesUiModel: U7.b_2, goBack: Function0<*>,
            composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-192520947)
            // modifier, sharedRoundedShape and bundlesUiModel take slots 0 to 2 and are compared
            // with equals; goBack takes slot 3 and is compared by identity.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(sharedRoundedShape)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(bundlesUiModel)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(goBack)) 2048 else 1024)
            // 1170 is the unchanged bit of slots 0 to 3 with bit 0 clear.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnPolicy = o0.x_2.a(o0.l.c, Q0.b_2.a0, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // The caller's modifier goes straight to the column, because this function has no
                // default for it.
                val materialized = Q0.a_2.d(composer, modifier)
                val constructor = j_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                E0.d_2.T(composer, columnPolicy, j_2.f)
                E0.d_2.T(composer, localMap, j_2.e)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    S.C_2.u(compositeKeyHash, composer, compositeKeyHash, j_2.g)
                }
                E0.d_2.T(composer, materialized, j_2.d)
                val columnScope = o0.B_2.a
                val base = l.a
                val backModifier = a_2.l(c_2.i(columnScope.N(base, Q0.b_2.Z), 48f), 12f, 0f, 0f, 0f, 14)
                composer.startReplaceGroup(477032771)
                var onBackClick = composer.rememberedValue()
                // The back handler is rebuilt when goBack reports a change (2048 in 0x1c00) or
                // nothing is stored yet.
                if ((dirty and 0x1c00) == 2048 || onBackClick == E0.k_2.a) {
                    // W8.b_2 is built from 1 and goBack and kept for later compositions.
                    onBackClick = W8.b_2(1, goBack)
                    composer.updateRememberedValue(onBackClick)
                }
                composer.endReplaceGroup()
                // Tc.f_2.w combines backModifier with onBackClick, and its result is the modifier
                // the icon is drawn with.
                val clickableBack = Tc.f_2.w(1, composer, backModifier, onBackClick as Function0<*>, false)
                composer.consume(l5.f_2.a)
                val backIcon = l5.f_2.a(2131230868, composer)
                val colorsLocal = l5.b_2.a
                composer.consume(colorsLocal)
                // iconColor, i_2.i, colours both the icon and the title text.
                val iconColor = i_2.i
                Y0_2.b(backIcon, null, clickableBack, iconColor, composer, 48, 0)
                o0.e_2.b(composer, c_2.d(base, 16f))
                val titleModifier = a_2.j(base, 24f, 0f, 2)
                // The title is field a of bundlesUiModel, but the slot test compares the whole
                // model, so a model that differs only in other fields still reads as changed.
                val title = bundlesUiModel.a
                val titleStyle = (composer.consume(l5.h_2.a) as l5.g_2).a
                composer.consume(colorsLocal)
                K3_2.b(
                    title, titleModifier, iconColor, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65016
                )
                o0.e_2.b(composer, o0.A_2.D(base, 1f))
                // sharedRoundedShape goes to a.a_2.u with a full-chain modifier from base, and the
                // result is applied to the image.
                val imageModifier = a.a_2.u(c_2.c(base, 1f), sharedRoundedShape)
                (@androidx.compose.runtime.Composable { androidx.compose.foundation.Image(a.a_2.J(2131230905, composer, 0), null, imageModifier, contentScale = n1.i_2.b) } as (o_2, Int) -> Unit)(composer, 0)
                // Closes the column opened at startReusableNode; the image above is its last
                // child.
                composer.endNode()
            }
            // C9.d_2 gets the four arguments, changed and 19.
            composer.endRestartGroup()?.updateScope(C9.d_2(modifier, sharedRoundedShape, bundlesUiModel, goBack, changed, 19))
        }

        /**
         * Resolves a photo view model and a generation view model, and remembers providers and a
         * start effect for them. It then creates a sheet state and places
         * PhotoSourceBottomSheetLayout with a content lambda built from the providers,
         * imageWrapper and navigator. The slots are imageWrapper 0, generationType 1, navigator 2
         * and the two view models 3 and 4.
         */
        fun GenerationScreen(
            imageWrapper: n7.o_2, generationType: ba.d_2, navigator: sb.d_2, photoViewModel: N7.C_2?,
            generationViewModel: ga.A_2?, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(-2055065332)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(imageWrapper)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(generationType)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(navigator)) 256 else 128)
            // The photoViewModel and generationViewModel slots get fixed values without asking.
            // 0xfc00 then clears them from flags, because both may be taken from the view model
            // store below.
            if ((changed and 0xc00) == 0) dirty = dirty or 0x400
            if ((changed and 0x6000) == 0) dirty = dirty or 0x2000
            val currentPhotoViewModel: N7.C_2?
            val currentGenerationViewModel: ga.A_2?
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                // On skip, the caller's view models go to the scope unchanged.
                composer.skipToGroupEnd()
                currentPhotoViewModel = photoViewModel
                currentGenerationViewModel = generationViewModel
            } else {
                composer.startDefaults()
                val flags: Int
                // The passed view models are used only when bit 0 of changed is set and
                // composer.y() is false. Otherwise both come through the LocalViewModelStoreOwner.
                // If no owner is provided, an IllegalStateException is thrown.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentPhotoViewModel = photoViewModel
                    currentGenerationViewModel = generationViewModel
                    flags = dirty and 0xfc00.inv()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // Each view model does its own owner lookup, and either lookup throws when no
                    // owner is provided.
                    val photoOwner = E2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val photoFactory = y.g_2.a(photoOwner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Creation extras come from the owner when it is an androidx.lifecycle.j_2,
                    // and from D2.a_2.b otherwise.
                    val photoExtras = if (photoOwner is androidx.lifecycle.j_2) photoOwner.defaultViewModelCreationExtras
                    else D2.a_2.b
                    val createdPhotoViewModel = I.g_2.V(N7.C_2::class.java, photoOwner, photoFactory, photoExtras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The photo view model is created first. The generation one follows in its own
                    // pair of replaceable groups, which use the same keys.
                    currentPhotoViewModel = createdPhotoViewModel as N7.C_2
                    composer.startReplaceableGroup(1890788296)
                    val generationOwner = E2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val generationFactory = y.g_2.a(generationOwner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val generationExtras = if (generationOwner is androidx.lifecycle.j_2) generationOwner.defaultViewModelCreationExtras
                    else D2.a_2.b
                    val createdGenerationViewModel = I.g_2.V(
                        ga.A_2::class.java, generationOwner, generationFactory, generationExtras, composer
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    currentGenerationViewModel = createdGenerationViewModel as ga.A_2
                    flags = dirty and 0xfc00.inv()
                }
                composer.endDefaults()
                composer.startReplaceGroup(591893167)
                // This test uses composer.changed (equality) on the view model, while the start
                // effect below uses changedInstance on the same value.
                val generationChanged = composer.changed(currentGenerationViewModel)
                var generationProvider = composer.rememberedValue()
                val empty = E0.k_2.a
                if (generationChanged || generationProvider == empty) {
                    // generationProvider is built from the generation view model and 0, and it
                    // reaches the sheet content through Xb.n_2.
                    generationProvider = ga.i_2(currentGenerationViewModel, 0)
                    composer.updateRememberedValue(generationProvider)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(591896195)
                val photoChanged = composer.changed(currentPhotoViewModel)
                var photoProvider = composer.rememberedValue()
                if (photoChanged || photoProvider == empty) {
                    // photoProvider and sheetViewModel below are both
                    // C9.f_2(currentPhotoViewModel, 7), kept in separate slots: this one is keyed
                    // by equality and the other by identity.
                    photoProvider = C9.f_2(currentPhotoViewModel, 7)
                    composer.updateRememberedValue(photoProvider)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(591898546)
                // The start effect is rebuilt when imageWrapper (4 in 0xe), generationType (32 in
                // 0x70) or the generation view model change.
                val startInvalid = ((flags and 0xe) == 4) or composer.changedInstance(currentGenerationViewModel) or ((flags and 0x70) == 32)
                var startEffect = composer.rememberedValue()
                if (startInvalid || startEffect == empty) {
                    // ga.k_2 gets the generation view model, imageWrapper and generationType, and
                    // the effect is keyed on Unit.
                    startEffect = ga.k_2(currentGenerationViewModel, imageWrapper, generationType, null)
                    composer.updateRememberedValue(startEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, startEffect as Function2<*, *, *>)
                // The sheet always starts in y1_2.Hidden.
                val sheetState = androidx.compose.material.a_2.c(y1_2.Hidden, null, true, composer, 3078, 6)
                composer.startReplaceGroup(591908839)
                val sheetViewModelChanged = composer.changedInstance(currentPhotoViewModel)
                var sheetViewModel = composer.rememberedValue()
                if (sheetViewModelChanged || sheetViewModel == empty) {
                    sheetViewModel = C9.f_2(currentPhotoViewModel, 7)
                    composer.updateRememberedValue(sheetViewModel)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(591910254)
                var onDismiss = composer.rememberedValue()
                // The dismiss handler is rebuilt when navigator reports a change (256 in 0x380).
                if ((flags and 0x380) == 256 || onDismiss == empty) {
                    // ga.j_2, built from navigator and 0, becomes onDismiss for the sheet.
                    onDismiss = ga.j_2(navigator, 0)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // 1572928 is 0x180040. Bit 0 is clear, so the layout takes its own default
                // modifier, shape and colour instead of the null and 0L passed here. 0x40 makes it
                // compare sheetState with composer.h, and 0x180000 fixes the content slot.
                PhotoSourceBottomSheetLayout(
                    null, sheetState, sheetViewModel as Function0<*>, null, 0L, onDismiss as Function0<*>,
                    M0.c_2.c(
                        584838518,
                        Xb.n_2(generationProvider as Function0<*>, photoProvider as Function0<*>, imageWrapper, navigator, 2),
                        composer
                    ),
                    composer, 1572928
                )
            }
            // F7.a_2 gets the resolved view models rather than the caller's nulls, together with
            // changed and 15.
            composer.endRestartGroup()?.updateScope(F7.a_2(
                imageWrapper, generationType, navigator, currentPhotoViewModel, currentGenerationViewModel, changed, 15
            ))
        }

        /**
         * Reads the generation state and images from the view model and picks what to draw:
         * GenerationResultPager, GenerationPlaceholder, GenerationScreenContent or nothing. It
         * also collects a pending error into a remembered state and shows GenerationScreenContent
         * for it when one is present. The slots are getViewModel 0, onSecondaryAction 1,
         * imageWrapper 2 and navigator 3.
         */
        fun GenerationStateContent(
            getViewModel: Function0<*>, onSecondaryAction: Function0<*>, imageWrapper: n7.o_2, navigator: sb.d_2,
            composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(156946077)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(getViewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(onSecondaryAction)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(imageWrapper)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(navigator)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Every getViewModel() result must be a ga.A_2, and the collected state is cast to
                // s7.m_2.
                val generationState = Ad.b_2.w((getViewModel.invoke() as ga.A_2).j, composer).value as s7.m_2
                // images is taken from field k directly, not through Ad.b_2.w as the state is.
                val images = (getViewModel.invoke() as ga.A_2).k
                val isSuccess = generationState is s7.l
                val empty = E0.k_2.a
                // isInProgress is never true for a success, because it is only checked after
                // isSuccess is false.
                val isInProgress = !isSuccess && generationState is s7.j_2
                // Results show when generation succeeded. They also show while generation is still
                // running once at least one image exists, so earlier images stay on screen during
                // loading.
                if (isSuccess || (isInProgress && !images.isEmpty())) {
                    // Worked: an s7.j_2 state with an empty images list goes to the placeholder,
                    // while with two images it shows the pager. An s7.l state always shows the
                    // pager.
                    composer.startReplaceGroup(985918078)
                    composer.startReplaceGroup(-938026801)
                    var loadEffect = composer.rememberedValue()
                    // The load effect is rebuilt when getViewModel reports a change (4 in 0xe).
                    if ((dirty and 0xe) == 4 || loadEffect == empty) {
                        // ga.l is built from getViewModel and keyed on Unit.
                        loadEffect = ga.l(getViewModel, null)
                        composer.updateRememberedValue(loadEffect)
                    }
                    composer.endReplaceGroup()
                    E0.d_2.f(composer, Unit, loadEffect as Function2<*, *, *>)
                    composer.startReplaceGroup(-938021920)
                    val imagesChanged = composer.changed(images)
                    var pageCount = composer.rememberedValue()
                    if (imagesChanged || pageCount == empty) {
                        // The page count comes from dc.a_2 with images and 4. It is rebuilt when
                        // images no longer equals the stored value.
                        pageCount = dc.a_2(images, 4)
                        composer.updateRememberedValue(pageCount)
                    }
                    composer.endReplaceGroup()
                    // Worked: a changed getViewModel's 4 shl 6 is 256, the changed value of
                    // GenerationResultPager's slot 2. navigator's 0x1c00 already matches that
                    // function's slot 3. images goes with slot 0 left at 0.
                    GenerationResultPager(
                        images, s0.J_2.b(0, pageCount as Function0<*>, composer, 0, 3), getViewModel, navigator,
                        composer, ((dirty shl 6) and 0x380) or (dirty and 0x1c00)
                    )
                    composer.endReplaceGroup()
                } else if (isInProgress) {
                    composer.startReplaceGroup(986429206)
                    // Worked: imageWrapper's 256 shr 6 is 4 (slot 0), getViewModel's 4 shl 3 is 32
                    // (slot 1) and navigator's 2048 shr 3 is 256 (slot 2). This is the order
                    // GenerationPlaceholder takes them in.
                    GenerationPlaceholder(
                        imageWrapper, getViewModel, navigator, composer,
                        ((dirty shr 6) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 3) and 0x380)
                    )
                    composer.endReplaceGroup()
                } else if (generationState is s7.i_2) {
                    composer.startReplaceGroup(986672773)
                    composer.startReplaceGroup(-938000428)
                    var goBackReference = composer.rememberedValue()
                    if ((dirty and 0x1c00) == 2048 || goBackReference == empty) {
                        // The reference names goBack on navigator. Each call site in this object
                        // stores its own reference with a different last argument; here it is 2.
                        val reference = g9.d_2(0, navigator, sb.d_2::class.java, "goBack", "goBack()V", 0, 2)
                        composer.updateRememberedValue(reference)
                        goBackReference = reference
                    }
                    composer.endReplaceGroup()
                    // Worked: getViewModel's 4 shl 9 is 2048 (slot 3), onSecondaryAction's 32 shl
                    // 9 is 16384 (slot 4) and navigator's 2048 shr 3 is 256 (slot 2). The state
                    // and goBack slots are left at 0.
                    val shifted = dirty shl 9
                    // defaults 1 tells GenerationScreenContent that isVisible was omitted, so it
                    // creates its own state starting at true. The later call passes 0 together
                    // with visibleState.
                    GenerationScreenContent(
                        null, generationState, navigator, getViewModel, onSecondaryAction,
                        goBackReference as Function0<*>, composer,
                        ((dirty shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000), 1
                    )
                    composer.endReplaceGroup()
                } else if (generationState is s7.k_2) {
                    // An s7.k_2 state, like any state not listed, draws nothing. Each branch still
                    // opens and closes its own replace group, so every branch keeps a distinct
                    // group.
                    composer.startReplaceGroup(-937992057)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(987027103)
                    composer.endReplaceGroup()
                }
                // This group is reached on every composition that does not skip, after whichever
                // branch ran above.
                composer.startReplaceGroup(-851734296)
                composer.startReplaceGroup(1627057950)
                // pendingError starts as null, is created only once, and is handed to ga.p_2
                // below.
                var errorHolder = composer.rememberedValue()
                val policy = W_2.f
                if (errorHolder == empty) {
                    // E0.d_2.M gets null and W_2.f, the same policy that the visibility state
                    // below uses.
                    errorHolder = E0.d_2.M(null, policy)
                    composer.updateRememberedValue(errorHolder)
                }
                val pendingError = errorHolder as c0_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1627059946)
                // The collect effect is rebuilt only on a getViewModel change. With its slot at 0,
                // (0 xor 6) = 6 > 4 asks the composer. A 4 counts as changed. A 2 or 6 counts as
                // unchanged.
                val collectInvalid = (((dirty and 0xe) xor 6) > 4 && composer.changed(getViewModel)) || (dirty and 6) == 4
                var collectEffect = composer.rememberedValue()
                if (collectInvalid || collectEffect == empty) {
                    collectEffect = ga.p_2(pendingError, null, getViewModel)
                    composer.updateRememberedValue(collectEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, collectEffect as Function2<*, *, *>)
                composer.endReplaceGroup()
                // For example, while pendingError holds null nothing more is drawn. Once it holds
                // an s7.i_2, GenerationScreenContent is added for it; when generationState is also
                // an s7.i_2, GenerationScreenContent is composed twice in one pass.
                val errorState = pendingError.value as s7.i_2?
                if (errorState != null) {
                    composer.startReplaceGroup(-16561713)
                    // A fresh visibility state set to true is made whenever the error value
                    // changes. Each different error therefore starts visible again.
                    val errorChanged = composer.changed(errorState)
                    var visibleHolder = composer.rememberedValue()
                    if (errorChanged || visibleHolder == empty) {
                        visibleHolder = E0.d_2.M(true, policy)
                        composer.updateRememberedValue(visibleHolder)
                    }
                    val visibleState = visibleHolder as c0_2<Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-16555469)
                    var goBackReference = composer.rememberedValue()
                    if ((dirty and 0x1c00) == 2048 || goBackReference == empty) {
                        // As in the branch above, the reference is rebuilt when navigator's slot
                        // reads changed; this one uses the last argument 3.
                        val reference = g9.d_2(0, navigator, sb.d_2::class.java, "goBack", "goBack()V", 0, 3)
                        composer.updateRememberedValue(reference)
                        goBackReference = reference
                    }
                    composer.endReplaceGroup()
                    // shifted moves navigator-related slots by nine bits. This matches
                    // GenerationScreenContent's order: getViewModel into 0x1c00, onSecondaryAction
                    // into 0xe000.
                    val shifted = dirty shl 9
                    // errorState, not generationState, is passed as the state here.
                    GenerationScreenContent(
                        visibleState, errorState, navigator, getViewModel, onSecondaryAction,
                        goBackReference as Function0<*>, composer,
                        ((dirty shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000), 0
                    )
                }
            }
            // C9.d_2 receives the four arguments, changed and 25.
            composer.endRestartGroup()?.updateScope(C9.d_2(getViewModel, onSecondaryAction, imageWrapper, navigator, changed, 25))
        }

        /**
         * Builds one close handler from getViewModel and navigator and passes it with imageWrapper
         * to y1.o_2.a. The slots are imageWrapper 0 (equality), getViewModel 1 (identity) and
         * navigator 2 (equality).
         */
        fun GenerationPlaceholder(
            imageWrapper: n7.o_2, getViewModel: Function0<*>, navigator: sb.d_2, composer: o_2, changed: Int
        ) {
            composer.startRestartGroup(1758279950)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(imageWrapper)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(getViewModel)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(navigator)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1782863380)
                // onClose is rebuilt when getViewModel (32) or navigator (256) report a change.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var onClose = composer.rememberedValue()
                if (invalid || onClose == E0.k_2.a) {
                    // X7.a_2 is built from 18, getViewModel and navigator.
                    onClose = X7.a_2(18, getViewModel, navigator)
                    composer.updateRememberedValue(onClose)
                }
                composer.endReplaceGroup()
                // Worked: a changed imageWrapper's 4 shl 3 is 32, the changed value of y1.o_2.a's
                // slot 1, where imageWrapper is its second argument.
                y1.o_2.a(null, imageWrapper, onClose as Function0<*>, composer, (dirty shl 3) and 0x70)
            }
            composer.endRestartGroup()?.updateScope(A8.d_2(changed, 26, imageWrapper, getViewModel, navigator))
        }

        /**
         * Starts a view-model effect, keys a page effect on the settled page and collects three
         * sheet states. It builds goBack, first-image and sheet-state references plus an open
         * handler, then hands all of it with images and pagerState to C.d_2.i. The slots are
         * images 0 (identity), pagerState 1, getViewModel 2 (identity) and navigator 3.
         */
        fun GenerationResultPager(
            images: O0.q_2<Any?>, pagerState: s0.d_2, getViewModel: Function0<*>, navigator: sb.d_2, composer: o_2,
            changed: Int
        ) {
            composer.startRestartGroup(586455933)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(images)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(pagerState)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(getViewModel)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(navigator)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1692161293)
                val viewModelFlag = dirty and 0x380
                var startEffect = composer.rememberedValue()
                val empty = E0.k_2.a
                // ga.m_2 is built from getViewModel and keyed on Unit.
                if (viewModelFlag == 256 || startEffect == empty) {
                    startEffect = ga.m_2(getViewModel, null)
                    composer.updateRememberedValue(startEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, startEffect as Function2<*, *, *>)
                // settledPage is read during composition, so a page that settles gives the page
                // effect below a new key.
                val currentPage = pagerState.settledPage
                composer.startReplaceGroup(1692165289)
                // The page effect is rebuilt when getViewModel (256) or pagerState (32) report a
                // change. currentPage from pagerState.o() is passed with it to E0.d_2.f.
                val pageInvalid = (viewModelFlag == 256) or ((dirty and 0x70) == 32)
                var pageEffect = composer.rememberedValue()
                if (pageInvalid || pageEffect == empty) {
                    pageEffect = ga.n_2(getViewModel, pagerState, null)
                    composer.updateRememberedValue(pageEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, currentPage, pageEffect as Function2<*, *, *>)
                // (dirty shr 9) and 0xe moves navigator from slot 3 to slot 0. (dirty shr 3) and
                // 0x70 moves getViewModel from slot 2 to slot 1. This matches Ad.b_2.h(navigator,
                // getViewModel).
                Ad.b_2.h(navigator, getViewModel, composer, ((dirty shr 9) and 0xe) or ((dirty shr 3) and 0x70))
                // getViewModel is invoked once per state and again for each reference below, and
                // each result must be a ga.A_2.
                val resultSheetState = Ad.b_2.w((getViewModel.invoke() as ga.A_2).u, composer).value as fa.a_2
                val feedbackState = Ad.b_2.w((getViewModel.invoke() as ga.A_2).w, composer).value as fa.f_2
                val shareState = Ad.b_2.w((getViewModel.invoke() as ga.A_2).s, composer).value as fa.k_2
                composer.startReplaceGroup(1692186414)
                val navigatorFlag = dirty and 0x1c00
                var goBackReference = composer.rememberedValue()
                if (navigatorFlag == 2048 || goBackReference == empty) {
                    // This reference uses the last argument 4 and is rebuilt when navigator's slot
                    // reads changed.
                    val reference = g9.d_2(0, navigator, sb.d_2::class.java, "goBack", "goBack()V", 0, 4)
                    composer.updateRememberedValue(reference)
                    goBackReference = reference
                }
                composer.endReplaceGroup()
                val viewModel = getViewModel.invoke() as ga.A_2
                composer.startReplaceGroup(1692187977)
                val viewModelChanged = composer.changedInstance(viewModel)
                var imageLoadedReference = composer.rememberedValue()
                // The reference names firstImageIsLoaded on the current view model and is rebuilt
                // when a different instance comes back.
                if (viewModelChanged || imageLoadedReference == empty) {
                    imageLoadedReference = g9.d_2(
                        0, viewModel, ga.A_2::class.java, "firstImageIsLoaded", "firstImageIsLoaded()V", 0, 5
                    )
                    composer.updateRememberedValue(imageLoadedReference)
                }
                composer.endReplaceGroup()
                val sheetViewModel = getViewModel.invoke() as ga.A_2
                composer.startReplaceGroup(1692190583)
                val sheetViewModelChanged = composer.changedInstance(sheetViewModel)
                var sheetStateReference = composer.rememberedValue()
                if (sheetViewModelChanged || sheetStateReference == empty) {
                    // C0.l gets 1 as its first argument and names
                    // changeGenerationResultSheetState, and the result is passed on as a
                    // Function1.
                    sheetStateReference = C0.l(
                        1, sheetViewModel, ga.A_2::class.java, "changeGenerationResultSheetState",
                        "changeGenerationResultSheetState(Lcom/zentenix/fashion/feature/generate/impl/domain/models/GenerationResultSheetState;)V",
                        0, 21
                    )
                    composer.updateRememberedValue(sheetStateReference)
                }
                composer.endReplaceGroup()
                val onGoBack = goBackReference as Function0<*>
                val onFirstImageLoaded = imageLoadedReference as Function0<*>
                composer.startReplaceGroup(1692193224)
                var onOpen = composer.rememberedValue()
                // onOpen is rebuilt when navigator reports a change (2048 in 0x1c00).
                if (navigatorFlag == 2048 || onOpen == empty) {
                    // A9.h_2 is built from navigator and 25 and becomes onOpen.
                    onOpen = A9.h_2(navigator, 25)
                    composer.updateRememberedValue(onOpen)
                }
                composer.endReplaceGroup()
                // (dirty and 0xe) keeps images in slot 0. (dirty shl 3) and 0x380 moves pagerState
                // from slot 1 to slot 2, matching C.d_2.i's order of images, null, pagerState.
                C.d_2.i(
                    images, null, pagerState, resultSheetState, feedbackState, shareState, onGoBack, onFirstImageLoaded,
                    onOpen as Function1<*, *>, sheetStateReference as Function1<*, *>, composer,
                    (dirty and 0xe) or ((dirty shl 3) and 0x380)
                )
            }
            composer.endRestartGroup()?.updateScope(C9.d_2(images, pagerState, getViewModel, navigator, changed, 26))
        }

        /**
         * Resolves its view model, remembers the selected look and starts a load effect. Once
         * looksState holds an s7.l and the look's loadState.refresh is an L2.H_2, it creates two
         * pager states at the same start page and a controller. These go, with navigator and the
         * add-categories recipient, to Kc.o_2.k. The slots are lookId 0, sourceId 1, initialIndex
         * 2, fallbackPage 3, navigator 4, viewModel 5 and recipient 6.
         */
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
            // The recipient is compared by identity and sits in slot 6 (0x380000).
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
                // When bit 0 of changed is set and defaults are still valid, the caller's
                // viewModel is kept; otherwise the owner from C4.a_2.b supplies one.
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
                // currentViewModel is asserted non-null, so on the path that keeps the caller's
                // value a null viewModel throws here.
                val generationState = Ad.b_2.w(currentViewModel!!.d.e, composer).value as s7.m_2
                // looksState is kept as a state object, so each use below reads its current value.
                val looksState = Ad.b_2.w(currentViewModel.f.W, composer)
                composer.startReplaceGroup(2015403529)
                var lookHolder = composer.rememberedValue()
                val empty = E0.k_2.a
                // The selected look is created once from the first lookId, generation state and
                // initialIndex. Later changes to those arguments do not rebuild it.
                if (lookHolder == empty) {
                    // H8.a_2 gets lookId, generationState, initialIndex and 0, and E0.d_2.F wraps
                    // the result.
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
                    // H8.d_2 gets the view model, sourceId and lookId.
                    loadEffect = H8.d_2(currentViewModel, sourceId, lookId, null)
                    composer.updateRememberedValue(loadEffect)
                }
                composer.endReplaceGroup()
                E0.d_2.f(composer, Unit, loadEffect as Function2<*, *, *>)
                // The pagers appear only when a look is selected, looksState holds an s7.l, and
                // stableLooks.e().a is an L2.H_2. Otherwise nothing is drawn.
                if (selectedLook.value != null && looksState.value is s7.l) {
                    // The cast lets null through, but a look of another type throws.
                    val look = selectedLook.value as m8.g_2?
                    if (look != null) {
                        val stableLooks = M2.h_2.a(look.b, composer)
                        composer.startReplaceGroup(2015427575)
                        // Nothing is drawn until the refresh state is an L2.H_2.
                        if (stableLooks.loadState.refresh is L2.H_2) {
                            // Worked: with no saved page and fallbackPage 3, both pagers start at
                            // page 3. With a saved page 1, they start at 1.
                            val savedPage = I.g_2.K(looksState.value as s7.m_2) as Int?
                            val startPage = savedPage ?: fallbackPage
                            composer.startReplaceGroup(-818065188)
                            val analytics = composer.consume(C4.a_2.a) as x5.a_2
                            composer.startReplaceGroup(1790843934)
                            val looksChanged = composer.changedInstance(stableLooks)
                            var mainPageCount = composer.rememberedValue()
                            if (looksChanged || mainPageCount == empty) {
                                // The main and thumbnail page counts come from A9.c_2 on
                                // stableLooks with 2 and 3. Each is rebuilt when stableLooks is a
                                // different instance.
                                mainPageCount = A9.c_2(stableLooks, 2)
                                composer.updateRememberedValue(mainPageCount)
                            }
                            composer.endReplaceGroup()
                            // s0.J_2.b receives startPage, the count lambda and the flags 0 and 2.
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
                            // a_2.n gets the controller before C_2.h and Kc.o_2.k receive it.
                            android.support.v4.media.session.a_2.n(controller, composer, 0)
                            composer.startReplaceGroup(-122723588)
                            val viewModelChanged = composer.changedInstance(currentViewModel)
                            var onClose = composer.rememberedValue()
                            if (viewModelChanged || onClose == empty) {
                                // onClose and onBack below are both H8.b_2(currentViewModel, 0),
                                // stored in separate slots under the same key.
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
                                // dc.a_2 is built from the recipient and 9, and it is rebuilt when
                                // the recipient is a different instance.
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
                        // Closes the group opened before the refresh test, whichever way that test
                        // went.
                        composer.endReplaceGroup()
                    }
                }
            }
            // H8.c_2 gets the resolved view model, the other arguments and changed, and is cast to
            // a (Composer, Int) -> Unit.
            composer.endRestartGroup()?.updateScope(H8.c_2(
                lookId, sourceId, initialIndex, fallbackPage, navigator, currentViewModel,
                resultAddCategoriesSheetRecipient, changed
            ) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
}
