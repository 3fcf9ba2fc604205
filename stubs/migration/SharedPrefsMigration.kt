// datastore's SharedPreferencesMigration as the graph builds it (binding 5): the context form with the
// default keys to migrate, given its should-run check and migrate function.
package migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView

fun <T> SharedPrefsMigration(
    context: Context,
    sharedPreferencesName: String,
    shouldRunMigration: suspend (T) -> Boolean,
    migrate: suspend (SharedPreferencesView, T) -> T,
): SharedPreferencesMigration<T> =
    SharedPreferencesMigration(context, sharedPreferencesName, shouldRunMigration = shouldRunMigration, migrate = migrate)
