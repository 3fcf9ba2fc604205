package inappupdate

import androidx.lifecycle.DefaultLifecycleObserver
import updatelistener.InAppUpdateListener

/** An in-app update checker that follows its host's lifecycle and tells [listener] about updates. */
interface InAppUpdateManager : DefaultLifecycleObserver {
    var listener: InAppUpdateListener?
}
