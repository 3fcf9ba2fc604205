package analytics.events

/**
 * Which control opened the camera: the "camera_click" parameter. The values are the constants'
 * names in lower case: the app's own strings are not in the code.
 */
enum class EventSource(val source: String) {
    APP_BAR("app_bar"),
    GALLERY("gallery"),
    MY_PHOTOS("my_photos"),
}
