// Hilt's activity entry point for view models (HiltViewModelFactory.ActivityCreatorEntryPoint, through its public wrapper) under its obfuscated name: the activity component's view-model keys and view-model component builder, which hiltViewModel() asks the activity for.
package ve;

public interface g_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
