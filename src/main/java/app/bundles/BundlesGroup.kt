/*
 * Pairs a section title with the bundle items listed under it.
 */
package app.bundles

import Cf.b_2

class BundlesGroup(
    val title: String,
    val bundles: b_2<BundlesScreenItemUiModel>,
)
