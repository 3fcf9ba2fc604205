package app.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The look a share sheet was opened for: its local and backend ids and the names of its upload,
 * processing, second-opinion and styling-ideas states. Each is null when the sheet has no look.
 */
@Parcelize
data class UserLookArgs(
    val lookLocalId: Long?,
    val lookBackendId: String?,
    val uploadState: String?,
    val processingState: String?,
    val secondOpinionStatus: String?,
    val stylingIdeasStatus: String?,
) : Parcelable
