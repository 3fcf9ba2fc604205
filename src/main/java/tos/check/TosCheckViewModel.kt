package tos.check

import androidx.lifecycle.h0_2
import app.session.SessionController

/**
 * ViewModel that holds the helper that checks if the user has ToS update.
 */
class TosCheckViewModel(

	val tosCheckHelper: SessionController,

) : h0_2()
