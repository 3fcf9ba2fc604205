package tos.check

import app.ui.DispatchingFunction0

class MarkTosViewedCoroutine(
    val viewModel: TosCheckViewModel,
    val onFinished: DispatchingFunction0,
) {
	@Suppress("TooGenericExceptionCaught")
	suspend operator fun invoke() {
		
		// A failed save is only logged, so onFinished always runs.
		try {
			viewModel.tosCheckHelper.saveTermsVersion()
		} catch (error: Exception) {
			og.d_2.a.a("Failed to set TOS as viewed - $error")
		}
		
		onFinished()
	}
}
