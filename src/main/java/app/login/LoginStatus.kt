package app.login

/** The state of a sign-in request. */
enum class LoginStatus {
    IDLE,
}
