package install

/**
 * Told by [app.update.InAppUpdateObserver] when a flexible update has finished downloading and is
 * ready to be installed.
 */
fun interface InstallListener {
    fun onUpdateComplete()
}
