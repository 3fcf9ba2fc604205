/*
 * Wraps the outfit library interactor's category operations for the UI layer, converting each
 * returned category entity to a CategoryUiModel and logging each call. Creations and deletions
 * also send analytics events, tracked only after the interactor call has returned, so a call that
 * throws records no event.
 */
package app.outfit3

import analytics.AnalyticsTracker
import analytics.events.UiEvent
import app.logging.Logger3
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.flow.map
import app.library.OutfitLibraryInteractor

class OutfitCategoryRepository(
    private val analytics: AnalyticsTracker,
    private val outfitLibraryInteractor: OutfitLibraryInteractor,
): ViewModelBase() {

    /**
     * The conversion runs on every emission of the interactor's flow and converts the whole list
     * each time.
     */
    internal val userGarvaToFlow = outfitLibraryInteractor.getUserGarvaToFlow()
        .map { categoryEntities ->

            categoryEntities.map { categoryEntity ->

                categoryEntity.toCategoryModel()
            }
        }

    suspend fun createCategories2(newCategoryNames: List<String>): List<CategoryUiModel> {

        Logger3.ui.info { "createCategories(): newCategoryNames - $newCategoryNames" }

        // The event is tracked inside the map, once per returned entity: three created categories
        // yield three ADD_NEW_CATEGORY events, and an empty result yields none.
        return outfitLibraryInteractor.createCategories2(newCategoryNames)
            .map { categoryEntity ->

                analytics.track(UiEvent.ADD_NEW_CATEGORY)

                categoryEntity.toCategoryModel()
            }
    }

    suspend fun createCategory2(newCategoryName: String): CategoryUiModel {

        Logger3.ui.info { "createCategory(): newCategoryName - $newCategoryName" }

        val categoryModel = outfitLibraryInteractor.createCategory2(newCategoryName)
            .toCategoryModel()

        analytics.track(UiEvent.ADD_NEW_CATEGORY)

        return categoryModel
    }

    suspend fun deleteCategory2(category: CategoryUiModel) {

        Logger3.ui.info { "deleteCategory(): category - $category" }

        outfitLibraryInteractor.deleteCategory2(category.id)

        analytics.track(UiEvent.DELETE_CATEGORY)
    }

    /**
     * forceUpdate is passed straight to the interactor, so whether it refreshes or returns stored
     * data is decided there.
     */
    suspend fun getCategories2(forceUpdate: Boolean): List<CategoryUiModel> {

        Logger3.ui.info { "getCategories(): forceUpdate - $forceUpdate" }

        return outfitLibraryInteractor.getCategories2(forceUpdate)
            .map { categoryEntity ->

                categoryEntity.toCategoryModel()
            }
    }
}
