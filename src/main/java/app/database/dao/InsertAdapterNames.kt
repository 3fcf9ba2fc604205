package app.database.dao

/* The names the generated DAO classes give their insert adapters: each is an EntityAdapter of its own kind. */
typealias TagEntityAdapter = EntityAdapter
typealias SingleEntityAdapter = EntityAdapter
typealias EntityChangeAdapter = EntityAdapter
