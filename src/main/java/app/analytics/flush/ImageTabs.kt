/*
 * Records an image tab as the "tab" entry of an event's parameter map, given the tab or its index;
 * the fourth tab (ordinal 3) adds no entry.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package app.analytics.flush

fun MutableMap<String, String>.putImageTabByIndex(index: Int) {
    // An index past the last tab leaves the map unchanged instead of throwing.
    if (index < app.image.model.ImageTypeTab.values().size) {
        putImageTab(app.image.model.ImageTypeTab.values()[index])
    }
}

fun MutableMap<String, String>.putImageTab(imageType: app.image.model.ImageTypeTab) {
    val tab = when (imageType.ordinal) {
        0 -> v5.f_2.Gallery
        1 -> v5.f_2.Generated
        2 -> v5.f_2.MyPhotos
        3 -> null
        else -> throw NoWhenBranchMatchedException()
    }
    if (tab != null) {
        put("tab", tab.a)
    }
}
