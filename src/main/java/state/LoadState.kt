package state

/**
 * The email-link sign-up's load state: AppComponent.provideAuthFlow starts its flow at IDLE, and
 * SessionController sets LOADING, then the send result or the error that stopped it.
 */
enum class LoadState {
    IDLE,
    LOADING,
    EMAIL_SENT,
    REQUEST_USER_NAME,
    ERROR_EMPTY_EMAIL,
    ERROR_INVALID_EMAIL,
    ERROR_EMPTY_NAME,
    ERROR_NOT_DEFINED,
}
