package app.versioncheck

/** What the version check reads: the app's context and the backend API that answers it. */
class VersionCheckDeps(val context: Any, val api: Any)
