// Stand-in for firebase-appcheck's DefaultFirebaseAppCheck (not served): holds the last App Check token it was handed.
package com.google.firebase.appcheck.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckToken

class DefaultFirebaseAppCheck {
    /** The token last fetched. */
    var cachedToken: AppCheckToken? = null
        private set

    companion object {
        /** Success step of a token fetch: stores the new token and hands it on. */
        @JvmStatic
        fun c(appCheck: DefaultFirebaseAppCheck, token: AppCheckToken): Task<AppCheckToken> {
            appCheck.cachedToken = token
            return Tasks.forResult(token)
        }
    }
}
