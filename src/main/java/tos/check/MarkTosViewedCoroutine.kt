/*
 * Saves the terms version through the view model's session controller and then calls onFinished.
 * An Exception from the save is caught and only its text is passed to og.d_2.a.a, so onFinished
 * runs after a failed save too.
 */
package tos.check

import app.ui.DispatchingFunction0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MarkTosViewedCoroutine(
    val viewModel: TosCheckViewModel,
    val onFinished: DispatchingFunction0,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	@Suppress("TooGenericExceptionCaught")
	override suspend fun invoke(scope: CoroutineScope) {
		
		try {
			viewModel.tosCheckHelper.saveTermsVersion()
		} catch (error: Exception) {
			og.d_2.a.a("Failed to set TOS as viewed - $error")
		}
		
		onFinished()
	}
}
