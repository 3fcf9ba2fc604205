// Obfuscated androidx.lifecycle names that stand for real lifecycle types: each is the real type.
package androidx.lifecycle

typealias h0_2 = ViewModel
typealias j_2 = HasDefaultViewModelProviderFactory
typealias n0_2 = ViewModelStoreOwner
typealias m0_2 = ViewModelStore
typealias j0_2 = ViewModelProvider.Factory
typealias l0_2 = ViewModelProvider.OnRequeryFactory
typealias w_2 = LifecycleOwner
typealias z_2 = LifecycleOwner
typealias p_2 = Lifecycle
typealias o_2 = Lifecycle.State
typealias n_2 = Lifecycle.Event
typealias y_2 = LifecycleRegistry
