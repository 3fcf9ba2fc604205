package m8

import androidx.paging.PagingData
import fashion.ui.model.UserLookUiModel
import kotlinx.coroutines.flow.Flow

/**
 * A library tab as the outfit full view (UiUtils.LooksPagerScreen) pages through it: its category id [a] (empty for
 * the all tab) and its looks, page by page [b].
 */
class g_2(@JvmField val a: String, @JvmField val b: Flow<PagingData<UserLookUiModel>>)
