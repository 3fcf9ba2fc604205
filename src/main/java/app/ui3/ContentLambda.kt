/*
 * Implements one three-argument callable whose `invoke` runs one of ten composable bodies, chosen
 * by `caseIndex`; the four constructor arguments are the data each body needs. Each body first
 * casts `p1` to its scope or state, `p2` to the composer and `p3` to the changed-bit mask, and
 * then, in most bodies, skips when the mask and the composer allow it. Most values are cached
 * through `rememberedValue`/`updateRememberedValue`, bracketed by start and end replace-group
 * calls. Body 5 builds a new `ContentLambda` with case 4, so those two bodies must agree on which
 * argument slot holds each value.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import androidx.compose.ui.Modifier as FillElement
import app.functions3.TripleArgAction
import app.callbacks.OutfitScreenState
import app.ui.screens2.ScreenComposables
import app.tips.TipsAction
import app.tabs.ViewModelAction
import p1.j_2

/**
 * Several composable lambda bodies sharing one class; [caseIndex] selects the body that runs.
 */
class ContentLambda(
  val firstArg: Any?,
  val secondArg: Any?,
  val thirdArg: Any?,
  val fourthArg: Any?,
  val caseIndex: Int,
) : TripleArgAction<Any?, Any?, Any?, Any> {

  /**
   * Used for case 1, with its parameters in a shuffled order: the `R8.f_2` goes to `fourthArg` and
   * the `ViewModelAction` goes to `secondArg`, which is where case 1 reads them.
   */
  constructor(
    firstArg: R8.c_2?,
    fourthArg: R8.f_2?,
    thirdArg: Function0<*>?,
    secondArg: ViewModelAction?,
  ) : this(firstArg, secondArg, thirdArg, fourthArg, 1)

  /**
   * Used for case 2: `firstArg` holds the transition and `secondArg` is passed into the derived
   * size state. `fourthArg` feeds the transition content and `thirdArg` feeds the bottom content.
   */
  constructor(
    firstArg: i0.i0_2?,
    secondArg: e5.b_2?,
    fourthArg: E0.Z0_2<Any?>?,
    thirdArg: Function0<*>?,
  ) : this(firstArg, secondArg, thirdArg, fourthArg, 2)

  constructor(
    firstArg: m8.i_2?,
    fourthArg: Any?,
    secondArg: ViewModelAction?,
    thirdArg: Function0<*>?,
    caseIndex: Int,
  ) : this(firstArg, secondArg, thirdArg, fourthArg, caseIndex)

  /**
   * Every branch ends at the shared `return Unit`, so the result carries no data. Any `caseIndex`
   * outside 0–8, including negatives, falls into the `else` body.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    // Used only by cases 2 and 6, as the starting modifier for alignment and for the emitted node.
    val baseModifier = Q0.l.a
    // Marker that `rememberedValue` returns for an unfilled slot. Each cache below builds its
    // value only when the slot holds this marker or a listed input reported a change.
    val empty = E0.k_2.a
    when (caseIndex) {
      0 -> {
        val scope = p1 as o0.w_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        // Bits 1–2 of `changed` describe `scope`; if the caller left them 0, they are filled with
        // 4 (changed) or 2 (same). The body is skipped only when masking with 0x13 gives 18: scope
        // same, bit 4 set and bit 0 clear. Worked example: with `changed` = 16 and the scope the
        // same, 16 or 2 = 18 and 18 and 0x13 = 18, so the body is skipped if `composer.skipping`
        // is true. With `changed` = 0 the result is 2, so the body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val scopeHolder = composer.rememberedValue()
          // The remembered holder is created once per slot, and the coroutine scope is read from
          // its `a` field. Later callbacks capture this scope.
          val coroutineScope = ((if (scopeHolder === empty) h0.S_2.e(E0.d_2.A(jf.l.a, composer), composer) else scopeHolder) as E0.x_2).a
          composer.startReplaceGroup(1740853054)
          val initialTipsState = TipsAction.SHOW_TIPS
          composer.startReplaceGroup(-2055625805)
          val initialSheetValue = OutfitScreenState.CARDS_COLLAPSED
          val animationSpec = B0.I2_2.a
          composer.startReplaceGroup(-243064515)
          var confirmCached = composer.rememberedValue()
          if (confirmCached === empty) {
            confirmCached = da.c_2(27)
            composer.updateRememberedValue(confirmCached)
          }
          val confirmValueChange = confirmCached as Function1<*, *>
          composer.endReplaceGroup()
          val inputs = arrayOfNulls<Any>(0)
          val restore = B0.G_2.d0
          val save = A0.y_2(6, animationSpec, confirmValueChange)
          N0.m_2.a
          // The saver combines `restore` and `save`; `save` already holds the animation spec and
          // the confirm callback.
          val saver = o3.j_2(7, restore, save)
          // The factory is rebuilt when the initial value, the spec or the confirm callback
          // reports a change. Otherwise the cached factory is reused.
          val stateInvalid = composer.changedInstance(initialSheetValue) or composer.changedInstance(animationSpec) or composer.changed(confirmValueChange)
          var stateFactory = composer.rememberedValue()
          if (stateInvalid || stateFactory === empty) {
            stateFactory = B0.D_2(initialSheetValue, animationSpec, confirmValueChange, 1)
            composer.updateRememberedValue(stateFactory)
          }
          val sheetState = Qc.m_2.T(inputs, saver, stateFactory as Function0<*>, composer, 0, 4) as B0.U2_2
          var tipsCached = A0.m_2.b(composer, false, 479562803)
          val policy = E0.W_2.f
          if (tipsCached === empty) {
            tipsCached = E0.d_2.M(initialTipsState, policy)
            composer.updateRememberedValue(tipsCached)
          }
          val tipsState = tipsCached as E0.c0_2<Any?>
          composer.endReplaceGroup()
          val listState = p0.A_2.a(composer)
          composer.startReplaceGroup(479567247)
          var firstSelectionCached = composer.rememberedValue()
          if (firstSelectionCached === empty) {
            // Both selection holders start from `null` with the same `policy` as the tips holder,
            // and are created only once per slot.
            firstSelectionCached = E0.d_2.M(null, policy)
            composer.updateRememberedValue(firstSelectionCached)
          }
          val firstSelection = firstSelectionCached as E0.c0_2<Any?>
          var secondSelectionCached = A0.m_2.b(composer, false, 479570011)
          if (secondSelectionCached === empty) {
            secondSelectionCached = E0.d_2.M(null, policy)
            composer.updateRememberedValue(secondSelectionCached)
          }
          val secondSelection = secondSelectionCached as E0.c0_2<Any?>
          var controllerCached = A0.m_2.b(composer, false, 479572817)
          if (controllerCached === empty) {
            // The controller is created only when the slot is empty, with no change checks. It
            // therefore keeps the first sheet, tips, list and selection instances, which are
            // themselves remembered.
            controllerCached = o9.f_2(sheetState, tipsState, listState, firstSelection, secondSelection)
            composer.updateRememberedValue(controllerCached)
          }
          val screenController = controllerCached as o9.f_2
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          val constraints = scope.b
          composer.startReplaceGroup(674426984)
          composer.startReplaceGroup(39582984)
          val springPoint = C0.a_2(1.0f, 0.1f)
          val spring = i0.x_2(springPoint)
          composer.startReplaceGroup(1424090096)
          var motionCached = composer.rememberedValue()
          if (motionCached === empty) {
            motionCached = d5.n_2(5.0f, 0L, spring)
            composer.updateRememberedValue(motionCached)
          }
          val motion = motionCached as d5.n_2
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          composer.startReplaceGroup(1873472294)
          // The overlay state is rebuilt whenever `scope.b` reports a change, and it reuses the
          // once-created `motion` value.
          val constraintsChanged = composer.changed(constraints)
          var overlayCached = composer.rememberedValue()
          if (constraintsChanged || overlayCached === empty) {
            overlayCached = o9.o_2(constraints, motion)
            composer.updateRememberedValue(overlayCached)
          }
          val overlayState = overlayCached as o9.o_2
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          composer.startReplaceGroup(-2105565900)
          composer.startReplaceGroup(-1001717879)
          // `scope.b` is read again here so the share state has its own change check and cache
          // slot, apart from the overlay's.
          val shareConstraints = scope.b
          val shareConstraintsChanged = composer.changed(shareConstraints)
          var shareCached = composer.rememberedValue()
          if (shareConstraintsChanged || shareCached === empty) {
            shareCached = o9.a_2(shareConstraints)
            composer.updateRememberedValue(shareCached)
          }
          val shareState = shareCached as o9.a_2
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          composer.startReplaceGroup(1552792874)
          composer.startReplaceGroup(-237440012)
          // The sheet content object has no inputs, so it is created once and lives as long as
          // this slot.
          var sheetContentCached = composer.rememberedValue()
          if (sheetContentCached === empty) {
            sheetContentCached = R8.f_2()
            composer.updateRememberedValue(sheetContentCached)
          }
          val sheetContent = sheetContentCached as R8.f_2
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1942292514)
          val overlayActionChanged = composer.changed(overlayState)
          var overlayActionCached = composer.rememberedValue()
          if (overlayActionChanged || overlayActionCached === empty) {
            // Tag 16 with the coroutine scope and the overlay state; this is rebuilt only when
            // `overlayState` changes, not when the scope object does.
            overlayActionCached = A8.a_2(16, coroutineScope, overlayState)
            composer.updateRememberedValue(overlayActionCached)
          }
          val onOverlayAction = overlayActionCached as Function0<*>
          val shareDismissChanged = composer.changed(shareState)
          var shareDismissCached = A0.m_2.b(composer, false, -1942275363)
          if (shareDismissChanged || shareDismissCached === empty) {
            shareDismissCached = ShareStateCallback(shareState, 0)
            composer.updateRememberedValue(shareDismissCached)
          }
          val onShareDismiss = shareDismissCached as Function0<*>
          composer.endReplaceGroup()
          val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
          composer.startReplaceGroup(-1942259821)
          val overlayChanged = composer.changed(overlayState)
          var overlayEventCached = composer.rememberedValue()
          if (overlayChanged || overlayEventCached === empty) {
            overlayEventCached = A9.h_2(overlayState, 7)
            composer.updateRememberedValue(overlayEventCached)
          }
          val onOverlayEvent = overlayEventCached as Function1<*, *>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1942252641)
          val shareChanged = composer.changed(shareState)
          var shareEventCached = composer.rememberedValue()
          if (shareChanged || shareEventCached === empty) {
            shareEventCached = A9.h_2(shareState, 8)
            composer.updateRememberedValue(shareEventCached)
          }
          val onShareEvent = shareEventCached as Function1<*, *>
          composer.endReplaceGroup()
          val outfitState = firstArg as o9.d_2?
          val viewModel = secondArg as ViewModelAction?
          Mc.c_2.M(fillMaxSize, outfitState, viewModel, screenController, thirdArg as Function0<*>?, fourthArg as Function0<*>?, onOverlayEvent, onShareEvent, composer, 6)
          // The outer group opens and closes whether or not the overlay shows, so the slots after
          // it keep their positions when `overlayState.e.value` switches to or from ENABLE.
          composer.startReplaceGroup(-1942245203)
          if (overlayState.e.value == o9.p_2.ENABLE) {
            composer.startReplaceGroup(-1942237416)
            val overlayStateChanged = composer.changed(overlayState)
            var overlayCloseCached = composer.rememberedValue()
            if (overlayStateChanged || overlayCloseCached === empty) {
              overlayCloseCached = OverlayStateCallback(overlayState, 0)
              composer.updateRememberedValue(overlayCloseCached)
            }
            val onOverlayClose = overlayCloseCached as Function0<*>
            composer.endReplaceGroup()
            Kc.k_2.w(overlayState, onOverlayAction, onOverlayClose, composer, 48)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1942230408)
          // The share UI is emitted only while `shareState.b.value` equals ENABLE. As with the
          // overlay, it is wrapped in a group that always opens and closes.
          if (shareState.b.value == o9.b_2.ENABLE) {
            composer.startReplaceGroup(-1942215148)
            val viewModelChanged = composer.changed(viewModel)
            var shareSheetCached = composer.rememberedValue()
            if (viewModelChanged || shareSheetCached === empty) {
              // Builds a reference object naming `ViewModelAction.openExpandedShareSheet` on
              // `viewModel`; its JVM descriptor takes a `List` and returns void. The object is
              // rebuilt when `viewModel` changes and then used as a one-argument function.
              shareSheetCached = C0.l(1, viewModel, ViewModelAction::class.java, "openExpandedShareSheet",
                "openExpandedShareSheet(Ljava/util/List;)V", 0, 8)
              composer.updateRememberedValue(shareSheetCached)
            }
            val openExpandedShareSheet = shareSheetCached as zf.f_2
            composer.endReplaceGroup()
            val onOpenShareSheet = openExpandedShareSheet as Function1<*, *>
            composer.startReplaceGroup(-1942212639)
            val shareStateChanged = composer.changed(shareState)
            var shareCloseCached = composer.rememberedValue()
            if (shareStateChanged || shareCloseCached === empty) {
              shareCloseCached = ShareStateCallback(shareState, 1)
              composer.updateRememberedValue(shareCloseCached)
            }
            val onShareClose = shareCloseCached as Function0<*>
            composer.endReplaceGroup()
            I.g_2.f(shareState, outfitState, sheetContent, viewModel, thirdArg as Function0<*>?, onOpenShareSheet, onShareDismiss, onShareClose, composer, 1572864)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1942205266)
          // The back callback captures eight values. It is rebuilt if any of the six checked
          // inputs changes; `onShareDismiss` and `onOverlayAction` are rebuilt from the share and
          // overlay states, which are checked.
          val backInvalid = composer.changed(sheetContent) or composer.changed(shareState) or composer.changed(overlayState) or
            composer.changed(screenController) or composer.changedInstance(coroutineScope) or composer.changed(viewModel)
          var backCached = composer.rememberedValue()
          if (backInvalid || backCached === empty) {
            backCached = BackPressCallback(sheetContent, shareState, onShareDismiss, overlayState, onOverlayAction, screenController, coroutineScope, viewModel)
            composer.updateRememberedValue(backCached)
          }
          val onBack = backCached as Function0<*>
          composer.endReplaceGroup()
          // Registers `onBack` with a first argument of `false`. It is the last call of case 0, so
          // it runs after the overlay and share content have been emitted.
          C.d_2.d(false, onBack, composer, 0, 1)
        }
      }
      // Case 1 has no skip check. `p1` and `p3` are only cast, and the body recomposes in full
      // each time it runs.
      1 -> {
        p1 as h0.v_2
        val composer = p2 as E0.o_2
        (p3 as Number).toInt()
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.startReplaceGroup(-396165634)
        val viewModel = secondArg as ViewModelAction?
        val viewModelChanged = composer.changed(viewModel)
        var paywallCached = composer.rememberedValue()
        if (viewModelChanged || paywallCached === empty) {
          // A reference object naming the zero-argument `openPaywall` on `viewModel`, rebuilt when
          // `viewModel` changes and passed on as a `Function0`.
          paywallCached = D9.b_2(0, viewModel, ViewModelAction::class.java, "openPaywall", "openPaywall()V", 0, 13)
          composer.updateRememberedValue(paywallCached)
        }
        val openPaywall = paywallCached as zf.f_2
        composer.endReplaceGroup()
        val onOpenPaywall = openPaywall as Function0<*>
        ScreenComposables.g(fillMaxSize, firstArg as R8.c_2?, fourthArg as R8.f_2?, thirdArg as Function0<*>?, onOpenPaywall, composer, 6)
      }
      2 -> {
        val scope = p1 as o0.w_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((6 and changed) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Case 2 converts the largest constraint size to dp when `K1.a_2.d(constraints)` holds,
          // and uses infinity otherwise. Half of it is then turned into pixels. Worked example:
          // 400 dp at density 2.5 gives Dp(200).toPx() = 500 px; infinity halved stays infinity.
          val density = composer.consume(q1.f0_2.f) as K1.b_2
          val constraints = scope.b
          val maxSizeDp: Float
          if (K1.a_2.d(constraints)) {
            val maxSize = K1.a_2.h(constraints)
            maxSizeDp = scope.a.p0(maxSize)
          } else {
            maxSizeDp = Float.POSITIVE_INFINITY
          }
          val halfSizePx = density.run { androidx.compose.ui.unit.Dp(maxSizeDp / 2).toPx() }
          composer.startReplaceGroup(-1164699037)
          var measuredCached = composer.rememberedValue()
          if (measuredCached === empty) {
            measuredCached = E0.d_2.L(0)
            composer.updateRememberedValue(measuredCached)
          }
          val measuredSize = measuredCached as E0.g0_2
          // The derived state is created only when its slot is empty, so it keeps the `halfSizePx`
          // and `secondArg` values of the first composition, even if the constraints later change.
          var derivedCached = A0.m_2.b(composer, false, -1164696018)
          if (derivedCached === empty) {
            derivedCached = E0.d_2.F(H9.b_2(halfSizePx, measuredSize, secondArg as e5.b_2?))
            composer.updateRememberedValue(derivedCached)
          }
          val derivedState = derivedCached as E0.Z0_2<Any?>
          composer.endReplaceGroup()
          val center = Q0.b_2.d
          val boxScope = androidx.compose.foundation.layout.b_2.a
          val alignedModifier = boxScope.a(baseModifier, center)
          composer.startReplaceGroup(-1164685703)
          var sizeCallbackCached = composer.rememberedValue()
          if (sizeCallbackCached === empty) {
            sizeCallbackCached = Xa.a_2(measuredSize, 0)
            composer.updateRememberedValue(sizeCallbackCached)
          }
          val onSizeChanged = sizeCallbackCached as Function1<*, *>
          composer.endReplaceGroup()
          // The modifier order is: centre alignment, then the size callback, then the layer block
          // that reads `derivedState`. The measured size therefore comes from the aligned content.
          val sizedModifier = androidx.compose.ui.layout.a_2.d(alignedModifier, onSizeChanged)
          composer.startReplaceGroup(-1164682272)
          var layerCached = composer.rememberedValue()
          if (layerCached === empty) {
            layerCached = P8.g_2(derivedState, 2)
            composer.updateRememberedValue(layerCached)
          }
          val layerBlock = layerCached as Function1<*, *>
          composer.endReplaceGroup()
          val layeredModifier = androidx.compose.ui.graphics.a_2.a(sizedModifier, layerBlock)
          composer.startReplaceGroup(-1164678658)
          var transitionSpecCached = composer.rememberedValue()
          if (transitionSpecCached === empty) {
            transitionSpecCached = Wb.a_2(4)
            composer.updateRememberedValue(transitionSpecCached)
          }
          val transitionSpec = transitionSpecCached as Function1<*, *>
          composer.endReplaceGroup()
          val content = M0.c_2.c(-965573490, M9.g_2(fourthArg as E0.Z0_2<Any?>?, 2), composer)
          val transition = firstArg as i0.i0_2?
          I.g_2.b(transition, layeredModifier, transitionSpec, null, null, content, composer, 196992, 12)
          val bottomModifier = boxScope.a(baseModifier, Q0.b_2.f)
          val enter = h0.G_2.c(null, 3)
          val exit = h0.G_2.d(null, 3)
          composer.startReplaceGroup(-1164660838)
          var visibleCached = composer.rememberedValue()
          if (visibleCached === empty) {
            visibleCached = Wb.a_2(5)
            composer.updateRememberedValue(visibleCached)
          }
          val visible = visibleCached as Function1<*, *>
          composer.endReplaceGroup()
          // A second element, aligned by `Q0.b_2.f`, follows the same transition. It is shown
          // through the cached predicate with tag 5 and the enter/exit values built with `(null,
          // 3)`, and its content comes from `thirdArg`.
          androidx.compose.animation.a_2.b(transition, visible, bottomModifier, enter, exit,
            M0.c_2.c(433843345, Mb.y_2(4, thirdArg as Function0<*>?), composer), composer, 224304)
        }
      }
      3 -> {
        val state = p1 as s7.m_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        // Case 3 uses the same skip test as case 0, applied to `state`, before dispatching on the
        // state's type.
        if (((if ((6 and changed) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else if (state is s7.l) {
          composer.startReplaceGroup(-19716735)
          (firstArg as M0.b_2).invoke(state, composer, 0)
          composer.endReplaceGroup()
        } else if (state is s7.i_2) {
          composer.startReplaceGroup(-19715103)
          (secondArg as M0.b_2).invoke(state, composer, 0)
          composer.endReplaceGroup()
        } else if (state is s7.j_2) {
          composer.startReplaceGroup(-19713345)
          (thirdArg as M0.b_2).invoke(composer, 0)
          composer.endReplaceGroup()
        } else {
          // Any state outside the four checked types opens and closes an empty group, then throws
          // `NoWhenBranchMatchedException`.
          if (state !is s7.k_2) {
            composer.startReplaceGroup(-19718307)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
          }
          composer.startReplaceGroup(-611060125)
          // `fourthArg` may be null. In that case the `s7.k_2` branch emits only an empty group.
          val content = fourthArg as Function2<Any?, Any?, *>?
          content?.invoke(composer, 0)
          composer.endReplaceGroup()
        }
      }
      4 -> {
        p1 as h0.v_2
        val composer = p2 as E0.o_2
        (p3 as Number).toInt()
        val viewModel = secondArg as ViewModelAction?
        val transition = fourthArg as i0.i0_2?
        C.d_2.p(null, firstArg as m8.i_2?, transition, viewModel, thirdArg as Function0<*>?, composer, 0)
      }
      5 -> {
        p1 as p0.b_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        // This skip test uses mask 0x11 and does not check a scope parameter. Worked example:
        // `changed` = 16 can skip; 17 (force bit set) cannot; 0 cannot.
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val item = firstArg as m8.i_2?
          val transition = i0.k0_2.c(o3.e_2.Q(item, composer).value, "itemStateTransition", composer, 48, 0)
          val enter = h0.G_2.c(null, 3)
          val exit = h0.G_2.d(null, 3)
          composer.startReplaceGroup(488857603)
          var visibleCached = composer.rememberedValue()
          if (visibleCached === empty) {
            visibleCached = Wb.a_2(24)
            composer.updateRememberedValue(visibleCached)
          }
          val visible = visibleCached as Function1<*, *>
          composer.endReplaceGroup()
          // The nested lambda is built with case 4 and the transition as its second value. Because
          // of constructor overloading, the transition is stored in `fourthArg` (see the third
          // constructor).
          val content = M0.c_2.c(-1547654102, ContentLambda(item, transition, secondArg as ViewModelAction?, thirdArg as Function0<*>?, 4), composer)
          // `fourthArg` here is the modifier for the animated block. Its visibility comes from the
          // predicate cached with tag 24.
          androidx.compose.animation.a_2.b(transition, visible, fourthArg as Q0.o_2?, enter, exit, content, composer, 224304)
        }
      }
      6 -> {
        p1 as q0.j_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else if ((firstArg as M2.c_2<*>).itemCount > 0) {
          // Column layout node emitted inline
          val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = Q0.a_2.d(composer, baseModifier)
          val factory = j_2.b
          // A reusable node is created on first insertion and reused afterwards. The measure
          // policy, the composition-local map and the modifier are then set on it through the
          // `j_2` setters.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          E0.d_2.T(composer, measurePolicy, j_2.f)
          E0.d_2.T(composer, localMap, j_2.e)
          val setKeyHash = j_2.g
          // The compound key hash is written only on insertion, or when the remembered value
          // differs from the current hash, which avoids a redundant update.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
          }
          E0.d_2.T(composer, materialized, j_2.d)
          val headerAction = thirdArg as dc.a_2?
          ng.f_2.n(null, secondArg as ac.g_2?, headerAction, composer, 0)
          val listAction = fourthArg as dc.b_2?
          o3.e_2.h(null, null, firstArg as M2.c_2<*>?, listAction, composer, 512)
          composer.endNode()
        }
      }
      7 -> {
        val itemScope = p1 as p0.b_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((6 and changed) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // `animateItem` is applied to the modifier in `firstArg` within the item scope, so the
          // row animates on reorder, insertion and removal. `firstArg` must not be null.
          val itemModifier = with(itemScope) { (firstArg as Q0.o_2).animateItem() }
          val itemAction = fourthArg as X7.a_2?
          Tc.f_2.j(itemModifier, secondArg as m8.h_2?, thirdArg as o9.f_2?, itemAction, composer, 0)
        }
      }
      8 -> {
        val builder = p1 as oe.a_2
        val composer = p2 as E0.o_2
        var changed = (p3 as Number).toInt()
        // The same fill-in of the first parameter's bits as in the other cases, written as a
        // separate step before the 0x13 skip test.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.changed(builder)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val registry = firstArg as qb.f_2
          // Case 8 makes one call per registry entry, passing the shared routes, navigator and
          // `registry.c` from the registry along with the entry's route.
          for (entry in registry.a.entries) {
            val destination = entry.key as re.a_2
            val dependency = entry.value as qb.g_2
            val route = dependency.a
            val routes = registry.b
            val navigator = registry.d
            registry.b(route, secondArg as qb.c_2?, builder, registry.c, routes, navigator, thirdArg as Function0<*>?, fourthArg as If.n_2?, composer,
              ((changed shl 6) and 0x380) or 0x1000)
            // When the builder's current value and this entry's destination give the same `b()`
            // after `Kc.i_2.E`, the dependency is stored in `builder.b`. A later matching entry
            // overwrites it, since every entry uses the same key.
            if (Kc.i_2.E(builder.a.K()).b() == Kc.i_2.E(destination).b()) {
              val asType = qb.g_2::class
              builder.b.put(app.ui.util.C_2.t(asType), dependency)
            }
          }
        }
      }
      else -> {
        val result = p1 as s7.l
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(result)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The `else` body handles any other `caseIndex`. It treats `result.a` as the item list,
          // and each item must be an `m8.g_2`.
          val items = result.a as Cf.b_2<*>
          composer.startReplaceGroup(1590913050)
          var chipsCached = composer.rememberedValue()
          // The chips are computed once from the item ids on the first composition. Later
          // compositions reuse them, even if `result` brings different items.
          if (chipsCached === empty) {
            val ids = items.map { (it as m8.g_2).a }
            chipsCached = Kc.k_2.V(ids)
            composer.updateRememberedValue(chipsCached)
          }
          val chips = chipsCached as Cf.b_2<*>
          var pageCountCached = A0.m_2.b(composer, false, 1590916694)
          if (pageCountCached === empty) {
            pageCountCached = R8.d_2(chips, 1)
            composer.updateRememberedValue(pageCountCached)
          }
          val pageCount = pageCountCached as Function0<*>
          composer.endReplaceGroup()
          // The pager starts at page 0 and gets its page count from the cached `pageCount`
          // function built over `chips`.
          val pagerState = s0.J_2.b(0, pageCount, composer, 384, 3)
          val chipsListState = p0.A_2.a(composer)
          composer.startReplaceGroup(1590924154)
          var activeChipCached = composer.rememberedValue()
          if (activeChipCached === empty) {
            // The active chip starts at the chip for the settled page; `getOrNull` gives `null`
            // when there are no chips.
            activeChipCached = E0.d_2.M(chips.getOrNull(pagerState.settledPage), E0.W_2.f)
            composer.updateRememberedValue(activeChipCached)
          }
          val activeChip = activeChipCached as E0.c0_2<Any?>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-830886525)
          composer.startReplaceGroup(1786930107)
          var chipsStateCached = composer.rememberedValue()
          if (chipsStateCached === empty) {
            chipsStateCached = H9.e_2(pagerState, chipsListState, activeChip)
            composer.updateRememberedValue(chipsStateCached)
          }
          val chipsState = chipsStateCached as H9.e_2
          composer.endReplaceGroup()
          composer.endReplaceGroup()
          composer.startReplaceGroup(1590932272)
          val actions = secondArg as v9.n_2?
          val actionsChanged = composer.changedInstance(actions)
          var backCached = composer.rememberedValue()
          if (actionsChanged || backCached === empty) {
            backCached = H8.b_2(actions, 0)
            composer.updateRememberedValue(backCached)
          }
          val onBack = backCached as Function0<*>
          composer.endReplaceGroup()
          o3.e_2.n(firstArg as vb.d_2?, onBack, composer, 0)
          val screenState = firstArg as vb.d_2?
          val chipHandler = Ha.c_2(screenState, 5)
          composer.startReplaceGroup(1590943984)
          val actionsChangedAgain = composer.changedInstance(actions)
          var closeCached = composer.rememberedValue()
          if (actionsChangedAgain || closeCached === empty) {
            closeCached = H8.b_2(actions, 0)
            composer.updateRememberedValue(closeCached)
          }
          val onClose = closeCached as Function0<*>
          composer.endReplaceGroup()
          val pagerSource = thirdArg as e5.b_2?
          q9.b_2.p(chipsState, pagerSource, chips, screenState, chipHandler, onClose, composer, 384)
          val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
          // `fourthArg` must be a non-null state holding a `Boolean`. Otherwise one of the casts
          // throws before the content is emitted.
          val emptyViewed = (fourthArg as E0.c0_2<Any?>).value as Boolean
          I.g_2.c(emptyViewed, fillMaxSize, null, null, "isEmptyViewed", null,
            M0.c_2.c(-26890544, v9.a_2(chipsState, firstArg as vb.d_2?, actions, pagerSource, chips, items, 0), composer), composer, 1597488,
            44)
        }
      }
    }
    // Because every body returns `Unit`, callers get no result from any case.
    return Unit
  }
}
