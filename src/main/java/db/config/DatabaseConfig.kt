/*
 * Immutable holder that passes a context, an optional name, a callback and two flags together.
 */
package db.config

import android.content.Context
import db.Callback

internal class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: Callback,
    val allowMigration: Boolean,
    val inMemory: Boolean
)
