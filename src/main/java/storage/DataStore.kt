package storage

import androidx.datastore.preferences.core.Preferences

/** The app's preferences DataStore. */
typealias DataStore = androidx.datastore.core.DataStore<Preferences>
