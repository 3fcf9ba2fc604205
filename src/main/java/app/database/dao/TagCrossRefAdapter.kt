package app.database.dao

/** The cross-ref DAO's update adapter. */
typealias TagCrossRefAdapter = MultiEntityUpdateAdapter
