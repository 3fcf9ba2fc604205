// The bundles screen's model under the name the compiled screens read it by (UiUtils.BundleHeader; the
// loaded state's data of the bundles' content, app.feature.outfit.ScreenContentLambda kind 7): the
// client configuration's bundle group, BillingViewModel.bundlesInfo's loaded data.
package U7

typealias b_2 = app.bundles.BundlesGroup
