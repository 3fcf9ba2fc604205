package app.calendar.entity

/**
 * Upload state of a look on this device (UserLookEntity.uploadState): the two steps of a lazily
 * created look (choose a mood, choose a category), uploading, a failure at storage or at the
 * backend, and uploaded locally or to the backend. Room stores the constant names (LookDatabase);
 * order as there.
 */
enum class LookStatus {
    LOCAL_LAZY_CREATION_CHOOSE_MOOD,
    LOCAL_LAZY_CREATION_CHOOSE_CATEGORY,
    LOADING,
    ERROR_ON_STORAGE,
    ERROR_ON_BACKEND,
    LOCAL_UPLOADED_SUCCESSFULLY,
    REMOTE_UPLOADED_SUCCESSFULLY,
}

/** The upload state under the name the look queries use. */
typealias LookUploadState = LookStatus
