package app.analytics.flush

import app.dispatch3.CallbackDispatcher

/** Stores the String [value] under [key] in the preferences store (awaitUnitResult). */
suspend fun CallbackDispatcher.setString(key: String, value: String) = awaitUnitResult(key, value)
