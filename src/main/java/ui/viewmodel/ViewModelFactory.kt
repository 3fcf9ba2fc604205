/*
 * Creates the view model chosen by dependency: 0 and 1 select specific holders, and any other
 * value gives FragmentManagerViewModel(true). modelClass is never consulted, so callers must
 * request the matching type or the unchecked cast fails.
 */
package ui.viewmodel

import androidx.fragment.app.FragmentManagerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import navigation.NavStoreViewModel

public class ViewModelFactory(
    public val dependency: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (dependency) {
        0 -> ViewModelScreenHolder()
        1 -> NavStoreViewModel()
        else -> FragmentManagerViewModel(true)
    } as T
}
