package tos

/** The ToS check helper that the ToS view models hold is the session controller the graph builds (TosCheckViewModel.tosCheckHelper). */
typealias TosCheckHelper = app.session.SessionController
