package app.verify

/** The state of an e-mail verification request. */
enum class VerifyStatus {
    IDLE,
}
