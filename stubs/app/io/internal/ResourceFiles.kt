// The root of okio's internal class-path resource file system.
package app.io.internal

import okio.Path
import okio.Path.Companion.toPath

object ResourceFiles {
    @JvmField
    val ROOT: Path = "/".toPath()
}
