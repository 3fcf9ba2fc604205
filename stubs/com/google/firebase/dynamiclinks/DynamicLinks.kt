// The Kotlin entry point Firebase.dynamicLinks, which the served firebase-dynamic-links 18.0.0 lacks: hands on to FirebaseDynamicLinks.getInstance().
package com.google.firebase.dynamiclinks

import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
