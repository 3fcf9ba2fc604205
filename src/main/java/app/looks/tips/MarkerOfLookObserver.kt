/*
 * Marks a look as read through the repository once its second opinion is seen and none of its
 * styling tips still carries a new marker.
 */
package app.looks.tips

import app.calendar.entity.UserLookEntity
import app.logging.Logger3

class MarkerOfLookObserver(private val repository: LookTipsRepository) {
    
    suspend fun observe(look: UserLookEntity) {
        Logger3.log.debug("observeMarkerOfLook(): look - $look")
        
        val isSecondOpinionNotClicked =
            look.secondOpinion != null && look.secondOpinion.newMarker.not()
        
        // A missing stylingIdeas or ideas list becomes false, so such a look is never marked read;
        // an empty ideas list gives true.
        val isAllStylingTipsNotClicked = look.stylingIdeas?.ideas?.none { idea ->
            idea.tips.any { tip -> tip.newMarker }
        } == true
        
        if (isSecondOpinionNotClicked && isAllStylingTipsNotClicked && look.newMarker) {
            Logger3.log.info("observeMarkerOfLook(): update user look as read - ${look.lookBackendId}")
            // Looks without a backend id are skipped.
            look.lookBackendId?.let {
                repository.setUserLookAsRead2(userLookBackendId = it)
            }
        }
        
    }
    
}
