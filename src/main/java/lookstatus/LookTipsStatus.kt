package lookstatus

import app.calendar.entity.LookStatus
import fashion.ui.model.UserLookUiModel

// Written from their caller, app.screen2.TipsActionEffect (which tips action a look's footer
// shows), over the look's upload state and its styling ideas.

/** The look's upload failed, on the storage or on the backend. */
val UserLookUiModel.hasError: Boolean
    get() = uploadState == LookStatus.ERROR_ON_STORAGE || uploadState == LookStatus.ERROR_ON_BACKEND

/** Its styling ideas are not loaded yet (asked for once the backend is done with the look). */
val UserLookUiModel.isReadyForTips: Boolean
    get() = stylingIdeas == null

/** It has styling ideas to show. */
val UserLookUiModel.shouldShowTips: Boolean
    get() = stylingIdeas != null
