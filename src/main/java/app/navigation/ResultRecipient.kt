package app.navigation

/** A screen's receiver of the result of type R that another destination hands back (compose-destinations' ResultRecipient, whatever that destination is). */
typealias ResultRecipient<R> = com.ramcosta.composedestinations.result.ResultRecipient<*, R>
