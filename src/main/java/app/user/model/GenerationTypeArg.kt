package app.user.model

import navargs.ParcelItemArgType

/**
 * The generation type's navigation argument type, which R8 left as a static of UserInfo's
 * companion: the try-on onboarding's route carries its generation type through it.
 */
val UserInfo.Companion.generationTypeArg: ParcelItemArgType get() = ParcelItemArgType
