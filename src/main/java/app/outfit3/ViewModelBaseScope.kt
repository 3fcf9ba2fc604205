package app.outfit3

import kotlinx.coroutines.CoroutineScope

/** A slice's scope under the name its jobs launch in (InAppReviewManager). */
val ViewModelBase.viewModelScope: CoroutineScope get() = scope
