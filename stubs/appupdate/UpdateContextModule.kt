// Play Core's update component module under a made-up name: holds the context the update manager is made from.
package appupdate

import android.content.Context

// The two flags are passed false by the one caller (DependencyProvider); no job reads them.
class UpdateContextModule(
    val context: Context,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
)
