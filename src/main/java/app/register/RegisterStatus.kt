package app.register

/** The state of a sign-up request. */
enum class RegisterStatus {
    IDLE,
}
