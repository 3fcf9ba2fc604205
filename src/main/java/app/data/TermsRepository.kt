package app.data

import app.config2.ConfigRepository

/** The terms-of-service version comes with the client configuration. */
typealias TermsRepository = ConfigRepository

/** The current terms-of-service version, as the terms check asks for it. */
suspend fun ConfigRepository.loadVersion(forceRefresh: Boolean): Int = getTosVersion(forceRefresh)
