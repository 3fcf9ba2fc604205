package app.logging

import Nf.d_2
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.declareSessionsServiceUnbindable
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import timber.log.Timber

/** The file log that start-up plants: each line goes to logs/zentenix.log. */
@RunWith(RobolectricTestRunner::class)
class FileLogTreeTest {
    @Test
    fun linesReachTheLogFile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric starts no content provider by itself: this is the start that the manifest gives Firebase.
        declareSessionsServiceUnbindable()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The log file is chosen once per process: a program started by an earlier test chose its own.
        FileLogTree.logFileState.value = null
        Timber.plant(FileLogTree(context, d_2(Dispatchers.Unconfined)))
        try {
            Timber.tag("Start").d("first line")
        } finally {
            Timber.uprootAll()
        }
        val file = File(context.getExternalFilesDir("logs"), "zentenix.log")
        assertTrue(file.readText(), file.readText().endsWith(" : Start - first line\n"))
    }
}
