// Made-up name of WorkManager's androidx.work.impl.model.WorkSpec.
package app.data

typealias WorkSpec = androidx.work.impl.model.WorkSpec
