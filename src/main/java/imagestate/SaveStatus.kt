package imagestate

/** Progress of saving images to the gallery (ImageSaver.saveState). */
enum class SaveStatus {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
}
