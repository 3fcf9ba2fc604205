/*
 * Composable function object that returns the GalleryViewModel scoped to the current
 * ViewModelStoreOwner. It reads the owner from LocalViewModelStoreOwner and builds a Hilt factory
 * for that owner. It uses the owner's default creation extras when the owner provides them, then
 * asks ViewModelKt.viewModel for the instance. The shared INSTANCE holds no state.
 */
package app.gallery3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import app.gallery2.GalleryViewModel;
import app.ui.screens2.ScreenComposables;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function2;

/**
 * Provides GalleryViewModel from the current ViewModelStoreOwner.
 */
public final class ViewModelProvider implements Function2 {
    public static final ViewModelProvider INSTANCE = new ViewModelProvider();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The three groups opened here are closed in reverse order before the return. A return or
        // throw added between them after the first start call would leave groups open in the
        // composer.
        composer2.startReplaceableGroup(1145018093);
        composer2.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 0);
        composer2.startReplaceGroup(1729797275);
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty.
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory extrasOwner = (HasDefaultViewModelProviderFactory) owner;
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        }
        ViewModel vm = ViewModelKt.viewModel(GalleryViewModel.class, owner, null, key, extras, composer2, 0, 0);
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
        // Relies on viewModel returning an instance of the class it was given.
        GalleryViewModel galleryViewModel = (GalleryViewModel) vm;
        composer2.endReplaceableGroup();
        return galleryViewModel;
    }
}
