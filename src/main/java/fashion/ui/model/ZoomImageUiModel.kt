package fashion.ui.model

data class ZoomImageUiModel(
    val imageSize: W0.f_2,
    val initialCornerRadius: K1.e_2,
    val painter: c1.c_2,
    val parentImageOffset: W0.c_2,
) {
    /**
     * EMPTY uses the same size, offset and zero corner radius as TipsImageUiModel.EMPTY.
     */
    companion object {
        // Size and offset both hold the packed (NaN, NaN) value.
        val EMPTY = ZoomImageUiModel(
            imageSize = W0.f_2(9205357640488583168L),
            initialCornerRadius = K1.e_2(0f),
            painter = c1.b_2(X0.t_2.g),
            parentImageOffset = W0.c_2(9205357640488583168L),
        )
    }
}
