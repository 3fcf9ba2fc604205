// WorkManager's logger (androidx.work.Logger) under the invented names Logger and LogTags.
package app.ui.util

typealias Logger = androidx.work.Logger

typealias LogTags = androidx.work.Logger
