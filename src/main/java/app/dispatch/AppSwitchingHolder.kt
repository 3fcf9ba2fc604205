package app.dispatch

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.util4.SharedHelper
import generation.StableDiffusionDataSource

/**
 * The app's part of the merged holder: the Firebase Analytics logger (kind 1) and the look
 * generation's repository over its data source (kind 15). The library parts
 * that R8 merged into the same class are LibrarySwitchingHolder in SwitchingHolder.kt. The role of
 * each instance is fixed by kind, and every method casts target to the type that its constructor
 * stored. Calling a method meant for another kind fails with ClassCastException.
 */
open class SwitchingHolder {
    val kind: Int
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(firebaseAnalytics: FirebaseAnalytics) {
        kind = 1
        target = firebaseAnalytics
    }

    constructor(stableDiffusionDataSource: StableDiffusionDataSource, coroutineDispatchers: SharedHelper) {
        kind = 15
        target = stableDiffusionDataSource
    }

    fun logAnalyticsEvent(event: v5.b_2, params: Map<String, String>) {
        og.d_2.a.a("sendEvent(): event - $event, params - $params")

        val bundle = Bundle().apply {
            params.forEach { (k, v) -> putString(k, v) }
        }

        val name = event.name
        (target as FirebaseAnalytics).logEvent(name, bundle)
    }
}
