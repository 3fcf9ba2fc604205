package app.user

/** A step of the authentication sheet, with the payload that step shows. */
interface ScreenRoute
