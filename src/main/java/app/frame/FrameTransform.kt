package app.frame

class FrameTransform(
    private val source: Any,
    private val mode: Int,
) : E.M_2(4, 0.toByte()) {

    override fun Y(frameInfo: V3.b_2): Any? {
        // source must match mode or the cast throws; a null inner result stays null.
        return when (mode) {
            // Scales the value of the wrapped callback by 2.55.
            0 -> ((source as FrameTransform).Y(frameInfo) as Float?)?.let { it * 2.55f }
            else -> (source as Ae.i_2).invoke(frameInfo)
        }
    }
}
