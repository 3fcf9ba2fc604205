package app.bundles.ui

import app.bundles.BundlesScreenItemUiModel

/*
 * The names BundleSelectorUi reads a pack by, joined to the model's fields: the number of
 * try-ons it adds, its price (under the number) and its Google Play id (the list's key). The
 * model's subtitle, the pack's own title from the configuration, is read under its name.
 */
val BundlesScreenItemUiModel.amount: Int get() = bundleCount
val BundlesScreenItemUiModel.title: String get() = formattedPrice
val BundlesScreenItemUiModel.id: String get() = googleStoreId
