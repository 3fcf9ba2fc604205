package app.dialog

import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * A dialog or sheet destination's navigator back to the destination that opened it, carrying its
 * result (compose-destinations' ResultBackNavigator, as rememberResultBackNavigator hands it).
 */
typealias DialogHost = ResultBackNavigator<Any?>

/** Closes the dialog, keeping the result already set. */
fun DialogHost.close(onlyIfResumed: Boolean) = navigateBack(onlyIfResumed)
