package uimodels

/** The outfit library action sheet's result under the name its destination uses: the choice made. */
typealias ShareActionSheetResult = looks.LookAction
