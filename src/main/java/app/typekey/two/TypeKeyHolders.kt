package app.typekey.two

/** The camera destination's argument type holder: CameraData's nav type. */
typealias FifthTypeKeyHolder = CameraDataNavTypeHolder

/** The camera preview destination's argument type holder: CameraPreviewImageTask's nav type. */
typealias SixthTypeKeyHolder = CameraPreviewImageTaskNavTypeHolder
