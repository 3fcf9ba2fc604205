// Hilt's view-model component (ViewModelComponent with HiltViewModelFactory.ViewModelFactoriesEntryPoint) under its obfuscated name: the component that the view-model component builder builds, holding a provider of each view model by class.
package ve;

public interface e_2 extends dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
