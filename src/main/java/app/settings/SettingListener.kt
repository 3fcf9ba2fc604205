package app.settings

/** Told when a setting it can handle is switched on or off. */
interface SettingListener {
    fun onSettingChanged(setting: Setting?, isEnabled: Boolean)

    fun canHandle(setting: Setting?): Boolean
}
