/*
 * Builds the outfit screen's lazy list in a fixed order: placeholder header, second-opinion block,
 * spacer, a notification block on API 33 and up, a styling-ideas section shaped by the tips
 * status, then the review block. productState.value is read once per invocation, so the items
 * reflect the look at the moment the list content is rebuilt. The view-model getter is passed into
 * each block, and it is also called once here, with that result given to every idea item.
 */
package app.ui.outfit

import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ItemContent
import app.ui.callbacks.CallbackDispatcher
import app.actions.ReducerFunction
import app.feature.outfit.ScreenContentLambda
import app.navigation.Navigator
import app.outfits.LooksViewModel
import app.screen2.ScreenLayoutState
import app.screen2.ScreenPagerState
import app.tabs2.TabPagerContent
import app.ui.SwitchableContent
import app.bundles.ui.DispatchAction
import app.ui.blocks.StatusBlockContent
import app.ui.ideas.MoreIdeasContent
import app.ui.lists.IndexedContentType
import app.ui.secondopinion.SecondOpinionContentType
import fashion.ui.model.TipsStatus
import fashion.ui.model.UserLookUiModel

class OutfitScreenContent(
    private val productState: State<UserLookUiModel?>,
    private val itemController: ScreenLayoutState,
    private val controller: ScreenPagerState,
    private val navigator: Navigator,
    private val canGenerateMoreStyleTips: MutableState<Boolean>,
    private val getOutfitLibraryViewModel: () -> LooksViewModel,
    private val onTipImageClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Fixed string keys keep each block's identity stable across rebuilds, so the lazy
            // list keeps item state and scroll position.
            item(key = "DEFAULT_LIST_HEADER_KEY") {
                SwitchableContent(showPlaceholder = true)
            }

            val modifierFill = Modifier.fillMaxWidth()
            val modifierPadded = modifierFill.padding(horizontal = 16.dp)
            val lookUiModel = productState.value
            val secondOpinion = lookUiModel?.secondOpinion
            // Built once per list build and handed to the second-opinion item together with the
            // state and view-model getter.
            val setSecondOpinionAsRead = DispatchAction(5, productState, getOutfitLibraryViewModel)

            item(
                key = "second_opinion_block_key",
                contentType = SecondOpinionContentType(secondOpinion, 5)
            ) {
                ItemContent(
                    modifierPadded,
                    secondOpinion,
                    itemController,
                    setSecondOpinionAsRead
                )
            }

            item(content = DividerItemContent)

            val modifierNotification = modifierFill.padding(bottom = 14.dp).padding(horizontal = 16.dp)
            // Devices below API 33 get no notification block and go straight from the spacer to
            // the ideas section.
            if (Build.VERSION.SDK_INT >= 33) {
                item(key = "notification_block_key") {
                    StatusBlockContent(modifierNotification, 2)
                }
            }

            val modifierTips = modifierFill
            val stylingIdeas = lookUiModel?.stylingIdeas
            val lvm = getOutfitLibraryViewModel()
            // A null look, null styling ideas, or any status other than Loading or Ready falls to
            // the else branch and shows the more-ideas block.
            when (stylingIdeas?.status) {
                TipsStatus.Loading -> {
                    item(key = "loading_ideas_block_key") {
                        StatusBlockContent(modifierTips, 1)
                    }
                }
                TipsStatus.Ready -> {
                    // stylingIdeas is known non-null here because its status matched Ready.
                    val ideas = stylingIdeas.ideas
                    val ideaKey = ReducerFunction(13)
                    // Emits one item per idea, with keys and content types derived from the ideas
                    // list; an empty list emits no items in this section.
                    items(
                        count = ideas.size,
                        key = CallbackDispatcher(6, ideaKey, ideas),
                        contentType = IndexedContentType(ideas, 27),
                        itemContent = {
                            TabPagerContent(
                                ideas, modifierTips, stylingIdeas,
                                itemController, navigator, getOutfitLibraryViewModel, onTipImageClick, lvm
                            )
                        }
                    )
                }
                else -> {
                    item(key = "more_ideas_block_key", contentType = "more_ideas_block_content_type") {
                        MoreIdeasContent(
                            canGenerateMoreStyleTips,
                            modifierTips,
                            controller,
                            navigator,
                            getOutfitLibraryViewModel,
                            3
                        )
                    }
                }
            }

            // The review block is added in every case and always comes last.
            val modifierReview = modifierFill.padding(top = 24.dp).padding(horizontal = 16.dp)
            item(key = "review_block_key", contentType = "review_block_type") {
                ScreenContentLambda(controller, getOutfitLibraryViewModel, modifierReview, 9)
            }
        }
    }
}
