package app.work

import workmanager.WorkManagerHelper

/** The WorkManager helper the activity injector builds (the id is the generated component's binding id). */
class WorkManagerModule(val id: Int) : WorkManagerHelper()
