package app.sheets.navigation

import app.navigation4.NavigationHelper

/**
 * The outfit library promo sheet's navigator (route outfit_library_promo_sheet), which its destination
 * requires; the screen moves through the base navigator's calls.
 */
class AddToCollectionPromoDestinationImpl : NavigationHelper()
