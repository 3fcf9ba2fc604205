package vb

/** The outfit full view's navigator under the name its screens (UiUtils.LooksPagerScreen and the body it hands on to) take it by. */
typealias c_2 = app.screens.navigation.OutfitFullViewDestinationImpl
