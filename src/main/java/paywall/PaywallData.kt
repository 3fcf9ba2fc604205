package paywall

import app.feature.serialization.PurchaseConfiguration
import subscription.SubscriptionBullet
import subscription.SubscriptionInterface
import subscription.SubscriptionPlan
import subscription.SubscriptionPlanInterface
import subscription.ZentenixProSubscription

/**
 * What the paywall's state is built from (toPaywallUiState): the purchases part of the client
 * configuration. The remote paywall model that toPaywallUiState reads is the client
 * configuration's subscription under other names, joined below: the paywall is the zentenix_pro
 * subscription, its header the subscription's interface (offer title, offer subtitle, bullets as
 * the feature lines), its products the plans (Google Play id, and the plan's title, subtitle and
 * trial label as the labels' title, label and description, in the order the plan model takes them).
 */
class PaywallData(val remoteConfig: PurchaseConfiguration)

val PurchaseConfiguration.paywall: ZentenixProSubscription get() = subscriptions.zentenixPro

val ZentenixProSubscription.header: SubscriptionInterface get() = subscriptionInterface

val ZentenixProSubscription.products: List<SubscriptionPlan> get() = subscriptionPlans

val SubscriptionInterface.title: String get() = offerTitle

val SubscriptionInterface.subtitle: String get() = offerSubtitle

val SubscriptionInterface.features: List<SubscriptionBullet> get() = bullets

val SubscriptionBullet.text: String get() = title

val SubscriptionPlan.productId: String get() = googleStoreId

val SubscriptionPlan.labels: SubscriptionPlanInterface get() = subscriptionPlanInterface

val SubscriptionPlanInterface.title: String get() = planTitle

val SubscriptionPlanInterface.label: String get() = planSubtitle

val SubscriptionPlanInterface.description: String get() = planTrialLabel
