package app.generation.user

import app.navigation.AppNavigator
import app.navigation4.NavigationHelper

/**
 * The user-generate screen's navigator (route user_generate_screen), which its destination hands
 * to the segmentation presets screen as that screen's AppNavigator.
 */
class UserGenerateStoreBuilder : NavigationHelper(), AppNavigator
