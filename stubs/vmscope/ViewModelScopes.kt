// Made-up name of androidx.lifecycle's viewModelScope extension: scopeOf(viewModel) is viewModel.viewModelScope.
package vmscope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
