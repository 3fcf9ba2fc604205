package testsupport

import androidx.core.content.FileProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * FileProvider keeps each authority's roots (the app's cache directory ...) in a static map, made
 * when a file is first shared; each test has its own data directory, so a later test's share would
 * be refused as outside the roots. The map is emptied before each test. Robolectric finds this
 * class through META-INF/services.
 */
class FileProviderReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
        synchronized(roots) { roots.clear() }
    }
}
