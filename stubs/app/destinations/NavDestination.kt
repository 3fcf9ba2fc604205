// compose-destinations' DestinationSpec (property form) under the invented package app.destinations: the one destination type re.NavDestination.
package app.destinations

typealias NavDestination = re.NavDestination
