/*
 * ViewModel factory that ignores the creation extras and builds every requested class through
 * SupportHelpers.createViewModel, then casts the result to the requested type.
 */
package app.scope

import android.support.v4.media.session.SupportHelpers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object DefaultViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return SupportHelpers.createViewModel(modelClass.java) as T
    }
}
