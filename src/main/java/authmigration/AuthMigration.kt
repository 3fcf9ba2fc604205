package authmigration

import androidx.room.migration.Migration

/**
 * One of the ten Room migrations that the database builder registers (DependencyProvider binding
 * 8), from [startVersion] to [endVersion] as it is built (10 to 0 there). No file holds its SQL,
 * so it has no step of its own: Room never runs a 10-to-0 path for the version-11 database, and an
 * older file is recreated by the builder's destructive fallback.
 */
class AuthMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion)
