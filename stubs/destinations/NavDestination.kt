// compose-destinations' DestinationSpec (property form) under the invented package destinations: the one destination type re.NavDestination.
package destinations

typealias NavDestination = re.NavDestination
