package app.flow

/** The fixed-argument callback under the name AuthTransitionRenderer builds it by (kind 0: LOG_IN). */
typealias CallbackAction = EnumEventCallback
