package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * The activity component's view-model component builder: each build is a new [RepositoryComponent]
 * over the app's and the activity's components (the graph's view models take no saved state handle
 * and no view-model lifecycle, so both are accepted and not kept).
 */
class RepositoryComponentBuilder(
    private val appComponent: AppComponent,
    private val activityComponent: ActivityComponent,
) : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent = RepositoryComponent(appComponent, activityComponent)
}
