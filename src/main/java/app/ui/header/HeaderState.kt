package app.ui.header

/**
 * The click of a full-width header row of the try-on catalogue (declared in no file; written from
 * its one use, `ContentLambda` kind 8, the custom-prompt banner, whose capture is the banner's
 * open action, `DispatchAction` kind 12).
 */
typealias HeaderState = Function0<*>
