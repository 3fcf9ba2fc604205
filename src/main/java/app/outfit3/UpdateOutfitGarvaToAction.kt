/*
 * Writes a look's chosen tag groups and categories to local storage through the library
 * interactor's look and tag adapters. Progress goes to OutfitGarvaToViewModel.garvaToState as
 * loading, then success or the mapped error.
 */
package app.outfit3

import app.error.SuccessUiState
import app.ui.screen.toErrorUiState
import app.logging.Logger3
import app.mapper.toDbModel
import app.state.setLoading
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.UserLookUiModel

/**
 * Updates one look's tags: tag counts first, then the tag cross-refs. Steps already done are not
 * undone here if a later one throws; the error only reaches garvaToState.
 */
class UpdateOutfitGarvaToAction(
    private val viewModel: OutfitGarvaToViewModel,
    private val look: UserLookUiModel,
    private val categories: List<CategoryUiModel>,
    private val tagGroups: List<CategoryUiModel>
) {
  suspend operator fun invoke() {
    val garvaToState = viewModel.garvaToState
    garvaToState.setLoading(null)
    garvaToState.value = try {
      Logger3.instance.debug("updateOutfitGarvaTo(): look - $look, categories - $categories")
      // Group tags come first in both combined lists below. For example, two groups and three
      // categories give five items, with the groups at indices 0 and 1.
      val categoryTagsDb = tagGroups.map {
        it.toDbModel()
      }
      val outfitLooksLocalDataSource = viewModel.outfitLibraryInteractor.lookAdapter
      val tagsDb = categories.map {
        it.toDbModel()
      }
      outfitLooksLocalDataSource.updateUserGarvaToCounts(look.id, categoryTagsDb + tagsDb)

      val outfitTagsLocalDataSource = viewModel.outfitLibraryInteractor.tagAdapter
      // Deletion is given only the group tags, while the creation call below gets the groups plus
      // the categories.
      outfitTagsLocalDataSource.deleteCrossRefsForLook(look.id, categoryTagsDb)
      outfitTagsLocalDataSource.createCrossRefsForLook(look.id, categoryTagsDb + categories.map { it.toDbModel() })
      SuccessUiState(Unit)
    } catch (e: Exception) {
      Logger3.instance.error(e)
      e.toErrorUiState(null)
    }
  }
}
