// Invented name of paging-compose's LazyPagingItems over the user's looks: the looks the screen's pagers page through.
package looks

typealias StableLooks = androidx.paging.compose.LazyPagingItems<fashion.ui.model.UserLookUiModel>
