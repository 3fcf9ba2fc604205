package offsets

/** The merged lambda class whose kind 22 hands a slide its full offset unchanged (SwitchLambda). */
typealias OffsetFunction = app.signin.SwitchLambda
