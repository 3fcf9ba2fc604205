/*
 * Appends each log message, timestamped and tagged, to a file in the app's external "logs" folder
 * and also to the Crashlytics log. Each call to h launches a coroutine on a lazily created scope
 * and writes under a mutex, so only one write runs at a time. The first write chooses the file,
 * reusing the folder's first file unless it exceeds 5 MB. It then publishes that file through
 * logFileState and opens an appending writer that later writes reuse.
 */
package app.logging

import Nf.d_2
import android.content.Context
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import og.a_2

class FileLogTree(
    private val context: Context,
    private val dispatcher: d_2,
) : a_2() {
    private val minPriority = Log.DEBUG
    var writer: FileWriter? = null
    private val mutex: Mutex = Mutex()

    companion object {
        // Shared by all instances through the companion object, and null until the first write
        // chooses a file.
        val logFileState: MutableStateFlow<File?> = MutableStateFlow(null)
    }

    /**
     * Tries three ways in turn, stopping once the file is gone: the path as given, its canonical
     * path, then deletion by name through the context.
     */
    private fun deleteLogFile(logFile: File) {
        logFile.delete()
        if (logFile.exists()) {
            logFile.canonicalFile.delete()
            if (logFile.exists()) {
                context.deleteFile(logFile.name)
            }
        }
    }

    private fun createLogFile(baseFolder: String): File? {
        val byteFolder = File(baseFolder)
        if (byteFolder.exists() || byteFolder.mkdirs()) {
            return File(byteFolder, "zentenix.log")
        }
        return null
    }

    private val scope = lazy { CoroutineScope(dispatcher) }

    private fun getLogDirectory(): String = context.getExternalFilesDir("logs")?.absolutePath
        ?: throw IllegalStateException("Absolute path is null")

    /**
     * Accepts DEBUG and above, so VERBOSE (2) is below DEBUG (3) and rejected.
     */
    override fun g(priority: Int): Boolean = priority >= minPriority

    @Suppress("NestedBlockDepth")
    override fun h(priority: Int, tag: String?, message: String, t: Throwable?) {
        scope.value.launch {
            mutex.withLock {
                try {
                    val date = SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.getDefault()).format(Date())

                    if (logFileState.value == null) {
                        val existingFile = File(getLogDirectory()).listFiles()?.firstOrNull()
                        val logFile =
                            if (existingFile == null) {
                                createLogFile(getLogDirectory())
                            } else {
                                // Start over with a fresh file once the current one exceeds 5 MB
                                val sizeInMb = existingFile.length() / 1048576f
                                if (sizeInMb > 5) {
                                    deleteLogFile(existingFile)
                                    createLogFile(getLogDirectory())
                                } else {
                                    existingFile
                                }
                            }
                        logFileState.emit(logFile)
                        writer = FileWriter(logFile!!, true)
                    }
                    Firebase.crashlytics.log("$date : $tag - $message")
                    writer?.apply {
                        append(date).append(" : ").append(tag).append(" - ").append(message).append("\n")
                        flush()
                    }
                } catch (e: Exception) {
                    // Any failure, including a null external directory, is logged to logcat and
                    // not rethrown from the coroutine.
                    Log.e("b", "Error while logging into file : $e", e)
                }
            }
        }
    }
}
