package camera.state

/** The lens CameraInitializer selects: REAR is the default back camera, FRONT the front one. */
enum class CameraFacing {
    REAR,
    FRONT,
}
