// R8-merged androidx.lifecycle facade: viewModelScope (j) and savedStateHandlesVM (i), handing on to lifecycle.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class b0_2 {
    private b0_2() {}

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static SavedStateHandlesVM i(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
