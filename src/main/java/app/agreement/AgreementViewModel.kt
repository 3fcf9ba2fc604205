package app.agreement

/** What the terms-of-service dialog's destination requires from its dependencies: its navigator. */
typealias AgreementViewModel = app.tos.navigation.TosDialogDestinationStoreBuilder
