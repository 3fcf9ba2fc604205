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
) : TripleArgAction {

  /**
   * Parameters arrive in a different order from the properties; each is routed by name, and
   * caseIndex is fixed to 1.
   */
  constructor(
    firstArg: R8.c_2?,
    fourthArg: R8.f_2?,
    thirdArg: Function0<*>?,
    secondArg: ViewModelAction?,
  ) : this(firstArg, secondArg, thirdArg, fourthArg, 1)

  /**
   * The argument order here also differs from the property order, and caseIndex is fixed to 2.
   */
  constructor(
    firstArg: i0.i0_2?,
    secondArg: e5.b_2?,
    fourthArg: E0.Z0_2?,
    thirdArg: Function0<*>?,
  ) : this(firstArg, secondArg, thirdArg, fourthArg, 2)

  constructor(
    firstArg: m8.i_2?,
    fourthArg: Any?,
    secondArg: ViewModelAction?,
    thirdArg: Function0<*>?,
    caseIndex: Int,
  ) : this(firstArg, secondArg, thirdArg, fourthArg, caseIndex)

  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    val baseModifier = Q0.l.a
    val empty = E0.k_2.a
    when (caseIndex) {
      0 -> {
        val scope = p1 as o0.w_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        // When bits 1-2 of changed are clear they are filled from composer.f(scope), 4 if true and
        // 2 if not. The body is skipped only when the masked bits equal 18 and composer.z() is
        // true. For example, changed 16 with f false gives 18, which skips; changed 0 gives 2, so
        // the body runs.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.z()) {
          composer.M()
        } else {
          val scopeHolder = composer.I()
          // The scope is created and stored only when the slot is empty, and is then reused on
          // later passes.
          val coroutineScope = ((if (scopeHolder === empty) h0.S_2.e(E0.d_2.A(jf.l.a, composer), composer) else scopeHolder) as E0.x_2).a
          composer.S(1740853054)
          val initialTipsState = TipsAction.SHOW_TIPS
          composer.S(-2055625805)
          val initialSheetValue = OutfitScreenState.CARDS_COLLAPSED
          val animationSpec = B0.I2_2.a
          composer.S(-243064515)
          var confirmCached = composer.I()
          if (confirmCached === empty) {
            confirmCached = da.c_2(27)
            composer.c0(confirmCached)
          }
          val confirmValueChange = confirmCached as Function1<*, *>
          composer.q(false)
          val inputs = arrayOfNulls<Any>(0)
          val restore = B0.G_2.d0
          val save = A0.y_2(6, animationSpec, confirmValueChange)
          N0.m_2.a
          val saver = o3.j_2(7, restore, save)
          // Non-short-circuit or evaluates all three composer checks on every pass; with || the
          // later checks would be skipped once an earlier one is true.
          val stateInvalid = composer.h(initialSheetValue) or composer.h(animationSpec) or composer.f(confirmValueChange)
          var stateFactory = composer.I()
          if (stateInvalid || stateFactory === empty) {
            stateFactory = B0.D_2(initialSheetValue, animationSpec, confirmValueChange, 1)
            composer.c0(stateFactory)
          }
          val sheetState = Qc.m_2.T(inputs, saver, stateFactory as Function0<*>, composer, 0, 4) as B0.U2_2
          var tipsCached = A0.m_2.b(composer, false, 479562803)
          val policy = E0.W_2.f
          if (tipsCached === empty) {
            tipsCached = E0.d_2.M(initialTipsState, policy)
            composer.c0(tipsCached)
          }
          val tipsState = tipsCached as E0.c0_2
          composer.q(false)
          val listState = p0.A_2.a(composer)
          composer.S(479567247)
          var firstSelectionCached = composer.I()
          if (firstSelectionCached === empty) {
            firstSelectionCached = E0.d_2.M(null, policy)
            composer.c0(firstSelectionCached)
          }
          val firstSelection = firstSelectionCached as E0.c0_2
          var secondSelectionCached = A0.m_2.b(composer, false, 479570011)
          if (secondSelectionCached === empty) {
            secondSelectionCached = E0.d_2.M(null, policy)
            composer.c0(secondSelectionCached)
          }
          val secondSelection = secondSelectionCached as E0.c0_2
          var controllerCached = A0.m_2.b(composer, false, 479572817)
          // The controller is created once and keeps the first sheet, tips, list and selection
          // objects.
          if (controllerCached === empty) {
            controllerCached = o9.f_2(sheetState, tipsState, listState, firstSelection, secondSelection)
            composer.c0(controllerCached)
          }
          val screenController = controllerCached as o9.f_2
          composer.q(false)
          composer.q(false)
          val constraints = scope.b
          composer.S(674426984)
          composer.S(39582984)
          val springPoint = C0.a_2(1.0f, 0.1f)
          val spring = i0.x_2(springPoint)
          composer.S(1424090096)
          var motionCached = composer.I()
          if (motionCached === empty) {
            motionCached = d5.n_2(5.0f, 0L, spring)
            composer.c0(motionCached)
          }
          val motion = motionCached as d5.n_2
          composer.q(false)
          composer.q(false)
          composer.S(1873472294)
          val constraintsChanged = composer.e(constraints)
          var overlayCached = composer.I()
          // The overlay state is rebuilt whenever composer.e reports that the scope constraints
          // changed.
          if (constraintsChanged || overlayCached === empty) {
            overlayCached = o9.o_2(constraints, motion)
            composer.c0(overlayCached)
          }
          val overlayState = overlayCached as o9.o_2
          composer.q(false)
          composer.q(false)
          composer.S(-2105565900)
          composer.S(-1001717879)
          val shareConstraints = scope.b
          val shareConstraintsChanged = composer.e(shareConstraints)
          var shareCached = composer.I()
          // The share state is also rebuilt when the constraints change, which also invalidates
          // the share callbacks keyed on it.
          if (shareConstraintsChanged || shareCached === empty) {
            shareCached = o9.a_2(shareConstraints)
            composer.c0(shareCached)
          }
          val shareState = shareCached as o9.a_2
          composer.q(false)
          composer.q(false)
          composer.S(1552792874)
          composer.S(-237440012)
          var sheetContentCached = composer.I()
          if (sheetContentCached === empty) {
            sheetContentCached = R8.f_2()
            composer.c0(sheetContentCached)
          }
          val sheetContent = sheetContentCached as R8.f_2
          composer.q(false)
          composer.q(false)
          composer.S(-1942292514)
          var overlayActionCached = composer.I()
          if (overlayActionCached === empty) {
            overlayActionCached = A8.a_2(16, coroutineScope, overlayState)
            composer.c0(overlayActionCached)
          }
          val onOverlayAction = overlayActionCached as Function0<*>
          var shareDismissCached = A0.m_2.b(composer, false, -1942275363)
          if (shareDismissCached === empty) {
            shareDismissCached = ShareStateCallback(shareState, 0)
            composer.c0(shareDismissCached)
          }
          val onShareDismiss = shareDismissCached as Function0<*>
          composer.q(false)
          val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
          composer.S(-1942259821)
          val overlayChanged = composer.f(overlayState)
          var overlayEventCached = composer.I()
          if (overlayChanged || overlayEventCached === empty) {
            overlayEventCached = A9.h_2(overlayState, 7)
            composer.c0(overlayEventCached)
          }
          val onOverlayEvent = overlayEventCached as Function1<*, *>
          composer.q(false)
          composer.S(-1942252641)
          val shareChanged = composer.f(shareState)
          var shareEventCached = composer.I()
          if (shareChanged || shareEventCached === empty) {
            shareEventCached = A9.h_2(shareState, 8)
            composer.c0(shareEventCached)
          }
          val onShareEvent = shareEventCached as Function1<*, *>
          composer.q(false)
          val outfitState = firstArg as o9.d_2?
          val viewModel = secondArg as ViewModelAction?
          Mc.c_2.M(fillMaxSize, outfitState, viewModel, screenController, thirdArg as Function0<*>?, fourthArg as Function0<*>?, onOverlayEvent, onShareEvent, composer, 6)
          composer.S(-1942245203)
          // The group is opened whether or not the overlay is shown, and closed again at the
          // q(false) after the if.
          if (overlayState.e.value == o9.p_2.ENABLE) {
            composer.S(-1942237416)
            val overlayStateChanged = composer.f(overlayState)
            var overlayCloseCached = composer.I()
            if (overlayStateChanged || overlayCloseCached === empty) {
              overlayCloseCached = OverlayStateCallback(overlayState, 0)
              composer.c0(overlayCloseCached)
            }
            val onOverlayClose = overlayCloseCached as Function0<*>
            composer.q(false)
            Kc.k_2.w(overlayState, onOverlayAction, onOverlayClose, composer, 48)
          }
          composer.q(false)
          composer.S(-1942230408)
          // The share sheet composes only while shareState.b holds ENABLE; the surrounding group
          // is still opened and closed.
          if (shareState.b.value == o9.b_2.ENABLE) {
            composer.S(-1942215148)
            val viewModelChanged = composer.f(viewModel)
            var shareSheetCached = composer.I()
            if (viewModelChanged || shareSheetCached === empty) {
              shareSheetCached = C0.l(1, viewModel, ViewModelAction::class.java, "openExpandedShareSheet",
                "openExpandedShareSheet(Ljava/util/List;)V", 0, 8)
              composer.c0(shareSheetCached)
            }
            val openExpandedShareSheet = shareSheetCached as zf.f_2
            composer.q(false)
            val onOpenShareSheet = openExpandedShareSheet as Function1<*, *>
            composer.S(-1942212639)
            val shareStateChanged = composer.f(shareState)
            var shareCloseCached = composer.I()
            if (shareStateChanged || shareCloseCached === empty) {
              shareCloseCached = ShareStateCallback(shareState, 1)
              composer.c0(shareCloseCached)
            }
            val onShareClose = shareCloseCached as Function0<*>
            composer.q(false)
            I.g_2.f(shareState, outfitState, sheetContent, viewModel, thirdArg as Function0<*>?, onOpenShareSheet, onShareDismiss, onShareClose, composer, 1572864)
          }
          composer.q(false)
          composer.S(-1942205266)
          // Uses or, not ||, so all six composer checks run on each pass even after one reports a
          // change.
          val backInvalid = composer.f(sheetContent) or composer.f(shareState) or composer.f(overlayState) or
            composer.f(screenController) or composer.h(coroutineScope) or composer.f(viewModel)
          var backCached = composer.I()
          if (backInvalid || backCached === empty) {
            backCached = BackPressCallback(sheetContent, shareState, onShareDismiss, overlayState, onOverlayAction, screenController, coroutineScope, viewModel)
            composer.c0(backCached)
          }
          val onBack = backCached as Function0<*>
          composer.q(false)
          C.d_2.d(false, onBack, composer, 0, 1)
        }
      }
      1 -> {
        // The casts of p1 and p3 throw if the wrong types are passed, even though the values are
        // unused.
        p1 as h0.v_2
        val composer = p2 as E0.o_2
        (p3 as Number).toInt()
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.S(-396165634)
        val viewModel = secondArg as ViewModelAction?
        val viewModelChanged = composer.f(viewModel)
        var paywallCached = composer.I()
        if (viewModelChanged || paywallCached === empty) {
          paywallCached = D9.b_2(0, viewModel, ViewModelAction::class.java, "openPaywall", "openPaywall()V", 0, 13)
          composer.c0(paywallCached)
        }
        val openPaywall = paywallCached as zf.f_2
        composer.q(false)
        val onOpenPaywall = openPaywall as Function0<*>
        ScreenComposables.g(fillMaxSize, firstArg as R8.c_2?, fourthArg as R8.f_2?, thirdArg as Function0<*>?, onOpenPaywall, composer, 6)
      }
      2 -> {
        val scope = p1 as o0.w_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((6 and changed) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.z()) {
          composer.M()
        } else {
          val density = composer.k(q1.f0_2.f) as K1.b_2
          val constraints = scope.b
          val maxSizeDp: Float
          // Without the d check the size is infinite, and half of infinity stays infinite when
          // passed to density.v.
          if (K1.a_2.d(constraints)) {
            val maxSize = K1.a_2.h(constraints)
            maxSizeDp = scope.a.p0(maxSize)
          } else {
            maxSizeDp = Float.POSITIVE_INFINITY
          }
          // For example, maxSizeDp 300 gives 150 before density.v converts it.
          val halfSizePx = density.v(maxSizeDp / 2)
          composer.S(-1164699037)
          var measuredCached = composer.I()
          if (measuredCached === empty) {
            measuredCached = E0.d_2.L(0)
            // The measured size starts at 0 until the size-changed callback updates it.
            composer.c0(measuredCached)
          }
          val measuredSize = measuredCached as E0.g0_2
          var derivedCached = A0.m_2.b(composer, false, -1164696018)
          // halfSizePx is captured only on first creation; later changes to the constraints do not
          // rebuild this derived state.
          if (derivedCached === empty) {
            derivedCached = E0.d_2.F(H9.b_2(halfSizePx, measuredSize, secondArg as e5.b_2?))
            composer.c0(derivedCached)
          }
          val derivedState = derivedCached as E0.Z0_2
          composer.q(false)
          val center = Q0.b_2.d
          val boxScope = androidx.compose.foundation.layout.b_2.a
          val alignedModifier = boxScope.a(baseModifier, center)
          composer.S(-1164685703)
          var sizeCallbackCached = composer.I()
          if (sizeCallbackCached === empty) {
            sizeCallbackCached = Xa.a_2(measuredSize, 0)
            composer.c0(sizeCallbackCached)
          }
          val onSizeChanged = sizeCallbackCached as Function1<*, *>
          composer.q(false)
          val sizedModifier = androidx.compose.ui.layout.a_2.d(alignedModifier, onSizeChanged)
          composer.S(-1164682272)
          var layerCached = composer.I()
          if (layerCached === empty) {
            layerCached = P8.g_2(derivedState, 2)
            composer.c0(layerCached)
          }
          val layerBlock = layerCached as Function1<*, *>
          composer.q(false)
          val layeredModifier = androidx.compose.ui.graphics.a_2.a(sizedModifier, layerBlock)
          composer.S(-1164678658)
          var transitionSpecCached = composer.I()
          if (transitionSpecCached === empty) {
            transitionSpecCached = Wb.a_2(4)
            composer.c0(transitionSpecCached)
          }
          val transitionSpec = transitionSpecCached as Function1<*, *>
          composer.q(false)
          val content = M0.c_2.c(-965573490, M9.g_2(fourthArg as E0.Z0_2?, 2), composer)
          val transition = firstArg as i0.i0_2?
          I.g_2.b(transition, layeredModifier, transitionSpec, null, null, content, composer, 196992, 12)
          val bottomModifier = boxScope.a(baseModifier, Q0.b_2.f)
          val enter = h0.G_2.c(null, 3)
          val exit = h0.G_2.d(null, 3)
          composer.S(-1164660838)
          var visibleCached = composer.I()
          if (visibleCached === empty) {
            visibleCached = Wb.a_2(5)
            composer.c0(visibleCached)
          }
          val visible = visibleCached as Function1<*, *>
          composer.q(false)
          androidx.compose.animation.a_2.b(transition, visible, bottomModifier, enter, exit,
            M0.c_2.c(433843345, Mb.y_2(4, thirdArg as Function0<*>?), composer), composer, 224304)
        }
      }
      3 -> {
        val state = p1 as s7.m_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((6 and changed) == 0) changed or (if (composer.f(state)) 4 else 2) else changed) and 0x13) == 18 && composer.z()) {
          composer.M()
        } else if (state is s7.l) {
          composer.S(-19716735)
          (firstArg as M0.b_2).invoke(state, composer, 0)
          composer.q(false)
        } else if (state is s7.i_2) {
          composer.S(-19715103)
          (secondArg as M0.b_2).invoke(state, composer, 0)
          composer.q(false)
        } else if (state is s7.j_2) {
          composer.S(-19713345)
          (thirdArg as M0.b_2).invoke(composer, 0)
          composer.q(false)
        } else {
          // Any state that is none of the four handled subtypes opens and closes an empty group,
          // then throws NoWhenBranchMatchedException.
          if (state !is s7.k_2) {
            composer.S(-19718307)
            composer.q(false)
            throw NoWhenBranchMatchedException()
          }
          composer.S(-611060125)
          // A null fourthArg leaves this group empty; nothing is invoked.
          val content = fourthArg as Function2<Any?, Any?, *>?
          content?.invoke(composer, 0)
          composer.q(false)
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
        // These flags are tested with 0x11 only, and p1 is never checked against composer.
        if ((changed and 0x11) == 16 && composer.z()) {
          composer.M()
        } else {
          val item = firstArg as m8.i_2?
          val transition = i0.k0_2.c(o3.e_2.Q(item, composer).value, "itemStateTransition", composer, 48, 0)
          val enter = h0.G_2.c(null, 3)
          val exit = h0.G_2.d(null, 3)
          composer.S(488857603)
          var visibleCached = composer.I()
          if (visibleCached === empty) {
            visibleCached = Wb.a_2(24)
            composer.c0(visibleCached)
          }
          val visible = visibleCached as Function1<*, *>
          composer.q(false)
          // Five arguments with an m8.i_2 first pick the third constructor. That puts the
          // transition in fourthArg and the view model in secondArg, which is the layout case 4
          // reads.
          val content = M0.c_2.c(-1547654102, ContentLambda(item, transition, secondArg as ViewModelAction?, thirdArg as Function0<*>?, 4), composer)
          androidx.compose.animation.a_2.b(transition, visible, fourthArg as Q0.o_2?, enter, exit, content, composer, 224304)
        }
      }
      6 -> {
        p1 as q0.j_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        // Content is emitted only when firstArg.c() is above zero; otherwise nothing is composed
        // in this case.
        if ((changed and 0x11) == 16 && composer.z()) {
          composer.M()
        } else if ((firstArg as M2.c_2<*>).itemCount > 0) {
          // Column layout node emitted inline
          val measurePolicy = o0.x_2.a(o0.l.c, Q0.b_2.Z, composer, 0)
          val compositeKeyHash = composer.P
          val localMap = composer.m()
          val materialized = Q0.a_2.d(composer, baseModifier)
          val factory = j_2.b
          composer.W()
          // When composer.O is true a new node is created from factory; otherwise the existing
          // node is reused with f0.
          if (composer.O) {
            composer.l(factory)
          } else {
            composer.f0()
          }
          E0.d_2.T(composer, measurePolicy, j_2.f)
          E0.d_2.T(composer, localMap, j_2.e)
          val setKeyHash = j_2.g
          // The key hash is written on creation, or when the stored value differs from the current
          // hash.
          if (composer.O || composer.I() != compositeKeyHash) {
            S.C_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
          }
          E0.d_2.T(composer, materialized, j_2.d)
          val headerAction = thirdArg as dc.a_2?
          ng.f_2.n(null, secondArg as ac.g_2?, headerAction, composer, 0)
          val listAction = fourthArg as dc.b_2?
          o3.e_2.h(null, null, firstArg as M2.c_2<*>?, listAction, composer, 512)
          // q(true) closes the node opened by W, unlike the q(false) calls that close the S
          // groups.
          composer.q(true)
        }
      }
      7 -> {
        val itemScope = p1 as p0.b_2
        val composer = p2 as E0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((6 and changed) == 0) changed or (if (composer.f(itemScope)) 4 else 2) else changed) and 0x13) == 18 && composer.z()) {
          composer.M()
        } else {
          val itemModifier = with(itemScope) { (firstArg as Q0.o_2).animateItem() }
          val itemAction = fourthArg as X7.a_2?
          Tc.f_2.j(itemModifier, secondArg as m8.h_2?, thirdArg as o9.f_2?, itemAction, composer, 0)
        }
      }
      8 -> {
        val builder = p1 as oe.a_2
        val composer = p2 as E0.o_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.f(builder)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.z()) {
          composer.M()
        } else {
          val registry = firstArg as qb.f_2
          for (entry in registry.a.entries) {
            val destination = entry.key as re.a_2
            val dependency = entry.value as qb.g_2
            val route = dependency.a
            val routes = registry.b
            val navigator = registry.d
            registry.b(route, secondArg as qb.c_2?, builder, registry.c, routes, navigator, thirdArg as Function0<*>?, fourthArg as If.n_2?, composer,
              ((changed shl 6) and 0x380) or 0x1000)
            // Only the entry whose key matches the builder's current destination has its
            // dependency stored in builder.b; every entry is still passed to registry.b above.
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
        if (((if ((changed and 6) == 0) changed or (if (composer.f(result)) 4 else 2) else changed) and 0x13) == 18 && composer.z()) {
          composer.M()
        } else {
          val items = result.a as Cf.b_2
          composer.S(1590913050)
          var chipsCached = composer.I()
          // Chips are built only when the slot is empty, so later changes to items do not rebuild
          // them.
          if (chipsCached === empty) {
            val ids = items.map { (it as m8.g_2).a }
            chipsCached = Kc.k_2.V(ids)
            composer.c0(chipsCached)
          }
          val chips = chipsCached as Cf.b_2
          var pageCountCached = A0.m_2.b(composer, false, 1590916694)
          if (pageCountCached === empty) {
            pageCountCached = R8.d_2(chips, 1)
            composer.c0(pageCountCached)
          }
          val pageCount = pageCountCached as Function0<*>
          composer.q(false)
          val pagerState = s0.J_2.b(0, pageCount, composer, 384, 3)
          val chipsListState = p0.A_2.a(composer)
          composer.S(1590924154)
          var activeChipCached = composer.I()
          if (activeChipCached === empty) {
            // The start value is read from the pager only on creation. getOrNull yields null when
            // the index is outside chips, for example when chips is empty.
            activeChipCached = E0.d_2.M(chips.getOrNull(pagerState.settledPage), E0.W_2.f)
            composer.c0(activeChipCached)
          }
          val activeChip = activeChipCached as E0.c0_2
          composer.q(false)
          composer.S(-830886525)
          composer.S(1786930107)
          var chipsStateCached = composer.I()
          if (chipsStateCached === empty) {
            chipsStateCached = H9.e_2(pagerState, chipsListState, activeChip)
            composer.c0(chipsStateCached)
          }
          val chipsState = chipsStateCached as H9.e_2
          composer.q(false)
          composer.q(false)
          composer.S(1590932272)
          val actions = secondArg as v9.n_2?
          val actionsChanged = composer.h(actions)
          var backCached = composer.I()
          if (actionsChanged || backCached === empty) {
            // Rebuilt whenever composer.h(actions) reports a change.
            backCached = H8.b_2(actions, 0)
            composer.c0(backCached)
          }
          val onBack = backCached as Function0<*>
          composer.q(false)
          o3.e_2.n(firstArg as vb.d_2?, onBack, composer, 0)
          val screenState = firstArg as vb.d_2?
          val chipHandler = Ha.c_2(screenState, 5)
          composer.S(1590943984)
          // The close callback has its own slot, but it uses the same builder and invalidation as
          // onBack.
          val actionsChangedAgain = composer.h(actions)
          var closeCached = composer.I()
          if (actionsChangedAgain || closeCached === empty) {
            closeCached = H8.b_2(actions, 0)
            composer.c0(closeCached)
          }
          val onClose = closeCached as Function0<*>
          composer.q(false)
          val pagerSource = thirdArg as e5.b_2?
          q9.b_2.p(chipsState, pagerSource, chips, screenState, chipHandler, onClose, composer, 384)
          val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
          // A non-null state is required here; a null fourthArg fails the cast.
          val emptyViewed = (fourthArg as E0.c0_2).value as Boolean
          I.g_2.c(emptyViewed, fillMaxSize, null, null, "isEmptyViewed", null,
            M0.c_2.c(-26890544, v9.a_2(chipsState, firstArg as vb.d_2?, actions, pagerSource, chips, items, 0), composer), composer, 1597488,
            44)
        }
      }
    }
    // Every case returns Unit, including the skipped paths.
    return Unit
  }
}
