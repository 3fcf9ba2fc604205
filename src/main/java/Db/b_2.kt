// The obfuscated name under which the custom prompt's screen (UiUtils.PromptScreen) takes its navigator.
package Db

typealias b_2 = app.navigation.AppNavigator
