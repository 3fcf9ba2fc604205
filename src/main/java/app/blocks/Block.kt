package app.blocks

/**
 * One block of a try-on tab's content (TrendTab.content): the grid shows each kind in list order,
 * and a block's "show all" link, when it has one, opens the whole list.
 */
sealed interface Block {
    val showAllDeeplink: String?
}

/** A block with a title row above its items; a null title draws no row. */
interface TitledBlock {
    val title: String?
}

/** The stylist banner block, under the name the tabs grid checks it by. */
typealias StylistBanner = ZentenixStylistBanner
