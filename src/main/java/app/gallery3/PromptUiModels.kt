package app.gallery3

import app.analytics.flush.AppUtils
import app.blocks.Block
import app.blocks.CustomPrompt
import app.blocks.CustomPromptBanner
import app.blocks.FeatureOption
import app.blocks.GeneratedByMe
import app.blocks.GeneratedByMeExpanded
import app.blocks.GridItem
import app.blocks.GridList
import app.blocks.HorizontalItem
import app.blocks.HorizontalList
import app.blocks.SimpleGrid
import app.blocks.SimpleGridItem
import app.blocks.TrendTab
import app.blocks.VerticalItem
import app.blocks.VerticalList
import app.blocks.ZentenixStylistBanner
import app.tryon.model.TryOnGroup
import grouptype.TryOnGroupType
import kotlinx.collections.immutable.toImmutableList

/** The client configuration's custom-prompt banner, under the name the tabs' loader gives it. */
typealias ConnectionPromptModel = app.clientconfig.CustomPromptBanner

/** One try-on tab of the client configuration, under the name the tabs' loader gives it. */
typealias PromptListModel = app.tryon.model.TryOnTab

/**
 * A configured try-on tab as the tabs grid shows it: each group of its content becomes the block
 * of its type, in order. The custom-prompt block lists the banner's try-on examples. An item
 * without the fields its block's item requires (an image; a title; a description for the vertical
 * list) is not shown, nor a feature option without one such item.
 */
fun AppUtils.toPromptUiModel(tab: PromptListModel?, banner: ConnectionPromptModel?): TrendTab {
    val tryOnTab = tab!!
    val blocks = ArrayList<Block>()
    for (group in tryOnTab.content) {
        group.toBlock(tryOnTab.id, banner)?.let { blocks.add(it) }
    }
    return TrendTab(tryOnTab.id, tryOnTab.title, tryOnTab.isDefault, blocks)
}

private fun TryOnGroup.toBlock(tabId: Int, banner: ConnectionPromptModel?): Block? {
    // The block's type name is the group type as the backend writes it.
    val name = TryOnGroupType.serializer().descriptor.getElementName(type.ordinal)
    val entries = items.orEmpty()
    return when (type) {
        TryOnGroupType.CUSTOM_PROMPT ->
            CustomPrompt(title, showAllDeeplink, name, tabId, banner?.tryOnExamples.orEmpty().toImmutableList())
        TryOnGroupType.CUSTOM_PROMPT_BANNER -> CustomPromptBanner(showAllDeeplink, name, tabId)
        TryOnGroupType.FEATURE_OPTION -> entries.firstOrNull { it.image != null }?.let {
            FeatureOption(showAllDeeplink, name, tabId, it.deeplink, it.primaryTitle, it.secondaryTitle, it.description, it.image!!)
        }
        TryOnGroupType.GENERATED_BY_ME ->
            GeneratedByMe(showAllDeeplink = showAllDeeplink, blockTypeName = name, tabId = tabId)
        TryOnGroupType.GENERATED_BY_ME_EXPANDED -> GeneratedByMeExpanded(name, showAllDeeplink, tabId)
        TryOnGroupType.GRID_LIST -> GridList(title, showAllDeeplink, name, tabId,
            entries.mapNotNull { item -> item.image?.let { GridItem(it, item.deeplink) } })
        TryOnGroupType.HORIZONTAL_LIST -> HorizontalList(title, showAllDeeplink, name, tabId,
            entries.mapNotNull { item ->
                val topic = item.primaryTitle ?: return@mapNotNull null
                item.image?.let { HorizontalItem(topic, item.description, item.deeplink, it) }
            })
        TryOnGroupType.SIMPLE_GRID -> SimpleGrid(showAllDeeplink, name, tabId,
            entries.mapNotNull { item ->
                val topic = item.primaryTitle ?: return@mapNotNull null
                item.image?.let { SimpleGridItem(item.deeplink, topic, item.description, it) }
            })
        TryOnGroupType.VERTICAL_LIST -> VerticalList(title, showAllDeeplink, name, tabId,
            entries.mapNotNull { item ->
                val topic = item.primaryTitle ?: return@mapNotNull null
                val description = item.description ?: return@mapNotNull null
                item.image?.let { VerticalItem(topic, description, item.deeplink, it) }
            })
        TryOnGroupType.STYLIST_BANNER -> ZentenixStylistBanner(name, showAllDeeplink, tabId)
    }
}
