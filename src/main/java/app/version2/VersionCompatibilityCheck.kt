/*
 * Asks the compatibility service whether the installed app version is supported. The version name
 * comes from the package manager. If the package is not found or the name is null, the check
 * returns false without calling the service.
 */
package app.version2

import android.content.Context
import android.content.pm.PackageManager
import compatibility.CompatibilityRepository
import app.logging.Logger3
import app.versioncheck.VersionCheckDeps

class VersionCompatibilityCheck(private val deps: VersionCheckDeps) {

    suspend fun check(): Boolean {
        val context = deps.context as Context
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger3.logger.error("getVersionName", e)
            null
        }
        if (versionName == null) return false

        val supported = (deps.api as CompatibilityRepository).checkCompatibilityVersion(versionName)
        Logger3.logger.debug("checkCompatibilityVersion($versionName) $supported")
        return supported
    }
}
