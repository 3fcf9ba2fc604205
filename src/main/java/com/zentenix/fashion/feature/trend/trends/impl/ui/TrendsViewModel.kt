/*
 * Holds the trends screen's item state and its selected tab index. On creation it subscribes to
 * the auth repository's user state in the view model scope, so every user state emission calls
 * setLoading, which puts items in Loading. updateSelectedTab picks a new index only when the
 * stored value matches no tab's id.
 */
package com.zentenix.fashion.feature.trend.trends.impl.ui

import androidx.lifecycle.ViewModel
import app.auth2.AuthRepository
import authimpl.AuthRepositoryImpl
import config.ConfigRepositoryImpl
import coroutineutils.CoroutineUtils
import coroutineutils.StateFlowUtils
import flowops.FlowOperators
import snapshot.IntStates
import app.blocks.TrendTab
import uistate.Loading
import vmscope.ViewModelScopes

class TrendsViewModel(
    authRepository: AuthRepository,
    private val configRepository: ConfigRepositoryImpl,
) : ViewModel() {

    private val mutableItems = CoroutineUtils.idleStateFlow()
    val items = mutableItems
    private val mutableTab = StateFlowUtils.create<TrendTab?>(null)
    val selectedTabState = IntStates.create(0)

    var selectedIndex: Int? = null

    init {
        FlowOperators.launchInScope(
            FlowOperators.onEachValue(
                { setLoading(true) },
                (authRepository as AuthRepositoryImpl).userState,
            ),
            ViewModelScopes.scopeOf(this),
        )
    }

    fun setLoading(
        useCacheFirst: Boolean,
    ) {
        CoroutineUtils.launch(ViewModelScopes.scopeOf(this)) {
            mutableItems.value = Loading()
        }
    }

    fun updateSelectedTab(
        selectedId: Int?,
        items: ArrayList<TrendTab>,
    ) {
        // The selection is kept when some tab's id equals the stored value.
        if (items.find { it.id == selectedTabState.getInt() } == null) {
            // A selectedId that is given but not found gives -1 rather than null, so the default
            // tab is used only when selectedId is null. For example, with tab ids [5, 7, 9] and
            // selectedId 7, step is 1.
            val step = selectedId?.let { id ->
                items.indexOfFirst { it.id == id }
            } ?: items.indexOfFirst { it.isDefault == true }
            // A result of -1 falls back to index 0.
            selectedTabState.setInt(if (step >= 0) step else 0)
        }
    }
}
