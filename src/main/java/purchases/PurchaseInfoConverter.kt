package purchases

/** The profile.purchaseInfo column's converter, as JSON. */
typealias PurchaseInfoConverter = app.store.OutfitStore
