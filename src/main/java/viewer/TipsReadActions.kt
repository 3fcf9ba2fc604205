package viewer

import app.outfit3.ReadStatusViewModel
import app.outfit3.SetStyleTipsAsReadAction
import fashion.ui.model.StylingTipsUiModel
import kotlinx.coroutines.launch

/** Marks the look's style tips as read on the backend, in the read-state slice's own scope. */
fun ReadStatusViewModel.setTipsAsRead(lookBackendId: String, tips: StylingTipsUiModel) {
    scope.launch { SetStyleTipsAsReadAction(this@setTipsAsRead, lookBackendId, tips)() }
}
