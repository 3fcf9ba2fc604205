// WorkManager's logger (androidx.work.Logger) under an invented name.
package worklog

typealias WorkLogger = androidx.work.Logger
