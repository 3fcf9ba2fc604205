package app.analytics.flush

import app.dispatch3.CallbackDispatcher

/** The String stored under [key] in the preferences store, or null when none is stored. */
suspend fun CallbackDispatcher.awaitStringResult(key: String): String? = readStored(key) as String?

/** The Int stored under [key] in the preferences store, or null when none is stored. */
suspend fun CallbackDispatcher.awaitIntegerResult(key: String): Int? = readStored(key) as Int?

/** The Boolean stored under [key] in the preferences store, or [defaultValue] when none is stored. */
suspend fun CallbackDispatcher.awaitBooleanResult(key: String, defaultValue: Boolean): Boolean =
    readStored(key) as Boolean? ?: defaultValue

/** Stores [value] under [key] in the preferences store (String, Int, Long, Float, Double or Boolean). */
suspend fun CallbackDispatcher.awaitUnitResult(key: String, value: Any) {
    insertPreferences(value) { mapOf(key to it) }
}

private suspend fun CallbackDispatcher.readStored(key: String): Any? =
    readFilteredPreferences(listOf(key)) { it[key] }
