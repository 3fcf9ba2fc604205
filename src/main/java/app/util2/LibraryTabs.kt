package app.util2

import android.net.Uri
import app.calendar.entity.UserLookWithTagsEntity
import app.calendar.outfit.getLooksWithTags
import app.image.model.Local
import app.image.model.Remote
import app.imagesource.LocalImageSource
import app.imagesource.RemoteImageSource
import app.library.OutfitLibraryInteractor
import app.looks.GarvaToDao
import app.looks.tips.OutfitLooksRepository
import app.time.LocalDateWrapper
import app.time.parse
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.SecondOpinionUiModel
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.StylingIdeasUiModel
import fashion.ui.model.StylingTipsUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/*
 * The outfit library's tabs as CategoriesRefresher builds them: one per category, then the all
 * tab. Each tab holds its looks as they are stored on this device, read anew whenever the looks,
 * the categories or their links change, and shared in the tabs slice's scope while it is watched.
 */

/** The all tab: every look, under the user's total look count; it stands for no category (id and title empty). */
fun provideAllTab2(scope: CoroutineScope, count: Any?, interactor: OutfitLibraryInteractor): OutfitLibraryTabUiModel =
    OutfitLibraryTabUiModel(CategoryUiModel("", "", count as Int), interactor.tabLooks(emptyList(), scope))

/** A category's tab: the looks that have the category. */
fun provideNewTab2(scope: CoroutineScope, category: CategoryUiModel, interactor: OutfitLibraryInteractor): OutfitLibraryTabUiModel =
    OutfitLibraryTabUiModel(category, interactor.tabLooks(listOf(category.id), scope))

/** The looks with these tags (none: every look) in the order the library lists them (indexOfUserLook's order). */
private fun OutfitLibraryInteractor.tabLooks(tagIds: List<String>, scope: CoroutineScope): Flow<List<UserLookUiModel>> {
    val looksLocal = (looks.owner as OutfitLooksRepository).lookDao
    val database = (looksLocal.secondary as GarvaToDao).__db
    return database.invalidationTracker.createFlow("user_looks", "user_look_tags", "user_look_tag_cross_refs")
        .map { looksLocal.getLooksWithTags(tagIds).map { it.toUiModel() } }
        .flowOn(Dispatchers.IO)
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
}

/** A stored look as the library's screens show it. */
internal fun UserLookWithTagsEntity.toUiModel() = UserLookUiModel(
    lookLocalId = look.lookLocalId,
    lookBackendId = look.lookBackendId,
    imageResource = when (val image = look.imageResource) {
        is Local -> LocalImageSource(Uri.parse(image.imageUri))
        is Remote -> RemoteImageSource(image.image)
    },
    date = look.date?.let { LocalDateWrapper.parse(it) },
    tags = tags.map { it.name }.toImmutableList(),
    uploadState = look.uploadState,
    processingState = look.processingState,
    mood = look.mood,
    secondOpinion = look.secondOpinion?.let {
        SecondOpinionUiModel(it.title, it.text, it.creator.name, it.creator.nameTitle, it.creator.userPic, it.status, it.newMarker)
    },
    stylingIdeas = look.stylingIdeas?.let { ideas ->
        StylingIdeasUiModel(ideas.outfitId, ideas.status, ideas.ideas.map { idea ->
            StylingIdeaUiModel(idea.bodyPartName, idea.status, idea.title, idea.newMarker, idea.tips.map { tip ->
                StylingTipsUiModel(tip.id, tip.creator.name, tip.creator.nameTitle, tip.creator.userPic, tip.description,
                    tip.image, tip.newMarker, tip.feedback)
            }.toImmutableList(), idea.moreTipsCount)
        }.toImmutableList())
    },
    newMarker = look.newMarker,
    title = look.title,
)
