/*
 * Creates a file-backed log tree from the owner's file logger service, stores it back on that
 * service, and plants it in Logger.
 */
package app.main.ui

import app.logging.FileLogTree
import og.Logger

internal class LoggerInitializer(
    private val owner: StartupViewModel
) {
    internal suspend fun initLoggerFile() {
        val fileLoggerService = owner.fileLoggerService
        Logger.d("initLoggerFile()")
        val tree = FileLogTree(fileLoggerService.context, Nf.d_2.c)
        fileLoggerService.tree = tree
        Logger.plant(tree)
    }
}
