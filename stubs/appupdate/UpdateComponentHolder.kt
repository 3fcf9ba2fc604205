// Play Core's holder of the process-wide update component under a made-up name; callers lock on its class.
package appupdate

object UpdateComponentHolder {
    @JvmStatic
    var instance: UpdateComponent? = null
}
