package app.data

import androidx.activity.ComponentActivity as HostActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.looks.GarvaToDao as OutfitLooksWithTagsDao
import app.looks.LookDatabase as OutfitLooksDao
import app.auth2.AuthRepository as AuthenticationRepository
import app.dispatch3.CallbackDispatcher as SharedHandler
import app.ui.screens.NavigationSetup as ValueMapper
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import java.io.Serializable
import kotlinx.coroutines.tasks.await
import logging.AppLog
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// The app's roles of the merged class: the looks local data source (kind 23, read by the queries
// of app.calendar.outfit) and the activity-result permission launcher (kind 26). Its library roles,
// which R8 merged into the same class, are LibraryViewModelHelper in ViewModelHelper.kt; the push-topic
// subscriber (kind 9) is app.topics.TopicManager.
@Suppress("UNCHECKED_CAST")
class ViewModelHelper {

    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    internal constructor(
        outfitLooksDao: OutfitLooksDao,
        outfitLooksWithTagsDao: OutfitLooksWithTagsDao,
        coroutineDispatchers: CoroutineDispatchers
    ) {
        kind = 23
        primary = outfitLooksDao
        secondary = outfitLooksWithTagsDao
        tertiary = coroutineDispatchers
    }

    constructor(activity: HostActivity, contract: ActivityResultContract<*, *>, coroutineDispatcher: CoroutineDispatcher) {
        kind = 26
        primary = coroutineDispatcher
        secondary = MutableStateFlow<Any?>(null)
        // The activity's result is published to the flow that launchForResult waits on.
        tertiary = activity.registerForActivityResult(
            contract as ActivityResultContract<Any?, Any?>,
            ActivityResultCallback<Any?> { result -> (secondary as MutableStateFlow<Any?>).value = result }
        )
    }

    /** The dispatcher the permission checkers launch requests on. */
    val dispatcher: CoroutineDispatcher
        get() = primary as CoroutineDispatcher

    /**
     * Launches the activity-result request with [input] and suspends until its result arrives.
     */
    suspend fun <O> launchForResult(input: Any?): O {
        val results = secondary as MutableStateFlow<Any?>
        // The previous result is cleared so that only this request's result ends the wait.
        results.value = null
        (tertiary as ActivityResultLauncher<Any?>).launch(input)
        return results.filterNotNull().first() as O
    }

    // The push-topic subscriber (kind 9, app.topics.TopicManager), moved here from ViewModelHelper.kt
    // with its companion functions; its parameters take the names the DI graph passes.
    constructor(
        authRepository: AuthenticationRepository,
        callbackDispatcher: SharedHandler,
        ioDispatcher: CoroutineDispatcher
    ) {
        kind = 9
        primary = authRepository
        secondary = callbackDispatcher
        tertiary = ioDispatcher
    }

    companion object {

        @JvmStatic
        suspend fun readUserIds(helper: ViewModelHelper, dataStore: SharedHandler): Serializable {
            val values = dataStore.readFilteredPreferences(listOf("uid"), ValueMapper(10)) as Iterable<*>
            val result = ArrayList<Any?>()
            for (value in values) {
                // Empty strings are dropped.
                if ((value as String).length > 0) {
                    result.add(value)
                }
            }
            return result
        }

        @JvmStatic
        suspend fun subscribeToTopic(helper: ViewModelHelper, topic: String): Boolean {
            var subscribed = true
            try {
                // Any failure is reported and turned into false instead of being thrown.
                val task = Firebase.messaging.subscribeToTopic(topic)
                task.await()
            } catch (e: Exception) {
                AppLog.instance.report(e)
                subscribed = false
            }
            return subscribed
        }

        @JvmStatic
        suspend fun unsubscribeFromTopic(helper: ViewModelHelper, topic: String): Boolean {
            var unsubscribed = true
            try {
                // Any failure is reported and turned into false instead of being thrown.
                val task = Firebase.messaging.unsubscribeFromTopic(topic)
                task.await()
            } catch (e: Exception) {
                AppLog.instance.report(e)
                unsubscribed = false
            }
            return unsubscribed
        }
    }
}
