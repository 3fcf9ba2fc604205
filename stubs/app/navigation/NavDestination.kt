// compose-destinations' DestinationSpec (property form) under the invented package app.navigation: the one destination type re.NavDestination.
package app.navigation

typealias NavDestination = re.NavDestination
