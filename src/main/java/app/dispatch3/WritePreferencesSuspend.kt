/*
 * Turns a value into a name-to-value map with a caller-supplied mapper and writes every entry into
 * a MutablePreferences, choosing the key by value type. PreferencesInsertTransform wraps that
 * write as a suspend function of MutablePreferences, so it can be passed as an edit block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch3

import app.state3.MutablePreferences
import app.state3.PreferencePair
import app.dispatch2.UiHelpers
import app.theme2.PreferenceUtils
import kotlin.coroutines.Continuation

/**
 * The mapper's result is cast to Map<String, Any?>. Every pair is built before the first write, so
 * one null value or one value of an unsupported type throws and leaves the preferences untouched.
 * Int values get their key from UiHelpers.nameAttribute, while the other five types share
 * PreferenceUtils.preferenceKey(key, "name", key).
 */
suspend fun MutablePreferences.writePreferences(
    pref:Any,
    mapper:(Any?)-> Any?,
) {
   ( mapper(pref) as Map<String, Any?>).map {(key, value)->
       when(value){
           is String -> PreferencePair(PreferenceUtils.preferenceKey(key, "name", key), value)
           is Int -> PreferencePair(UiHelpers.nameAttribute(key), value)
           is Double -> PreferencePair(PreferenceUtils.preferenceKey(key, "name", key), value)
           is Float -> PreferencePair(PreferenceUtils.preferenceKey(key, "name", key), value)
           is Boolean -> PreferencePair(PreferenceUtils.preferenceKey(key, "name", key), value)
           is Long -> PreferencePair(PreferenceUtils.preferenceKey(key, "name", key), value)
           else -> throw IllegalArgumentException("Value of type: ${value!!::class} can not be inserted in DataStore")
       }
   }.forEach { pair ->
       checkNotFrozen()
       checkNotFrozen()
       setUnchecked(pair.key, pair.value)
    }
}

/**
 * The edit that CallbackDispatcher.insertPreferences hands to the DataStore: the map that [mapper]
 * makes of [value] is written into the preferences being edited.
 */
class PreferencesInsertTransform(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mapper: (Any?) -> Any?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A null value throws here before the mapper is called.
        preferences.writePreferences(value!!, mapper)
    }
}
