package callbacks

/**
 * Receives the id of the image before the one at a gallery position, or null at the first
 * position (TabEventHandler kind 1).
 */
typealias ImageIdCallback = (String?) -> Unit
