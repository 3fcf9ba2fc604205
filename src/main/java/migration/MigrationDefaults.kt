package migration

/**
 * The SharedPreferences file that the preferences DataStore (binding 5) takes its values over from
 * on first use. The name is not in the code: the store's own name ("preferences", its file from
 * preferencesDataStoreFile) is used.
 */
object MigrationDefaults {
    const val keys: String = "preferences"
}
