@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

// The main screen's and the catalogue's members of the app's AppUtilsKt facade, written from their
// callers.

/**
 * Compose's Saver of a save and a restore function (R8's merged form, o3.j_2 kind 7), as
 * ScreenLayoutState.saver builds it from ReducerFunction kind 10 and NavigationLambda kind 6.
 */
fun createChannelFlow(save: Function2<*, *, *>, restore: Function1<*, *>): o3.j_2 = o3.j_2(7, save, restore)
