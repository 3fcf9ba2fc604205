package app.error

/** Progress of a load, as UiStateCheck reads it. */
enum class LoadStatus {
    LOADING,
    SUCCESS,
    ERROR,
}
