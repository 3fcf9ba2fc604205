// Stand-in for firebase-appcheck's AppCheckToken (not served): a token string and its expiry.
package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
