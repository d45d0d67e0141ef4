package entry.database

/** The key-value database under the name KvLite imports. */
typealias KvDatabase = app.db.KvDatabase
