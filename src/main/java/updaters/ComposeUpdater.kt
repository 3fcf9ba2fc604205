package updaters

/** The outfit jobs' import of the loading step; it lives in state.ComposeUpdater. */
typealias ComposeUpdater = state.ComposeUpdater
