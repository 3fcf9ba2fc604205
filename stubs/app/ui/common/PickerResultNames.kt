// Invented names under app.ui.common for the media picker's handlers: compose-destinations' NavResult (a screen's result: Canceled or Value) and the compose snapshot list of the chosen images.
package app.ui.common

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.image.model.ImageWrapper
import com.ramcosta.composedestinations.result.NavResult

typealias ResultOutcome<T> = NavResult<T>
typealias SuccessResult<T> = NavResult.Value<T>
typealias ResultOutcomeCancelled = NavResult.Canceled
typealias ImageListState = SnapshotStateList<ImageWrapper>
