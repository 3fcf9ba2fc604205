package screenmodels

/** What the outfit full view's destination requires from its dependencies: its navigator. */
typealias OutfitFullViewViewModel = app.screens.navigation.OutfitFullViewDestinationImpl
