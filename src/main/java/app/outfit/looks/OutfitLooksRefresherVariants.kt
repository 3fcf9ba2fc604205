package app.outfit.looks

import app.looks.tips.LookTipsRepository

// The outfit library's two refreshers as the graph builds them, with the merged class's role
// number (0 and 1), which nothing reads: both refresh over their own LookTipsRepository.
internal fun OutfitLooksRefresher(outfitLooksProcessingRepository: LookTipsRepository, provider: Int): OutfitLooksRefresher =
    OutfitLooksRefresher(outfitLooksProcessingRepository)
