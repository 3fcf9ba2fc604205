package app.data

/**
 * One class for several small data sources, told apart by what they were built with, as
 * [TaskHolder] is:
 * - (AuthorizedApiHolder, dispatchers): the client-config remote source, whose calls read [apiHolder];
 * - (total look count DAO, dispatchers): the total look count local source, read through [dao];
 * - (Context, OutfitLooksRepository): starts a look from one picked photo (createLazyOutfit).
 * A member meant for another kind fails with ClassCastException.
 */
class RemoteConfigSource(val primary: Any, val secondary: Any) {

    val apiHolder: Any get() = primary

    val dao: Any get() = primary
}
