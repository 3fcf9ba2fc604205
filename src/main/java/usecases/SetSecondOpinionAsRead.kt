package usecases

/** Marks the look's second opinion read (DispatchAction kind 5 over the look's state and its view model). */
typealias SetSecondOpinionAsRead = () -> Any?
