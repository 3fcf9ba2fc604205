package app.common

/**
 * The shared helper's own type, beside the dispatchers, the DataStore corruption callback and
 * the settings listener it also stands for.
 */
interface HelperContract
