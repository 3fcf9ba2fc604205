package app.navigation.screens

import app.navigation4.NavigationHelper

/** The user generations screen's navigator in the nav registry (key UserGenerationsDestination). */
class GenerationStoreBuilderImpl : NavigationHelper()
