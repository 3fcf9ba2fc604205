// The paywall's state under the name the compiled screens read it by (ComposeHelpersKt.SubscriptionList,
// AppUtilsKt.SubscriptionStatus): a the bullets, b the plans.
package U7

typealias g_2 = paywallui.PaywallUiState
