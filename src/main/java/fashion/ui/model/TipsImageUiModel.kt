package fashion.ui.model

import app.image.model.Image2

data class TipsImageUiModel(
    val imageSize: W0.f_2,
    val imageIndex: Int,
    val initialCornerRadius: K1.e_2,
    val parentImageOffset: W0.c_2,
    val lookBackendId: String,
    val bodyPartName: String,
    val allGeneratedImages: Cf.b_2<Image2>,
) {
    /** The form that the decompiled Java callers use (defaults.CreateStateLambda), with the size, corner radius and offset unboxed. */
    constructor(
        imageSize: Long, imageIndex: Int, initialCornerRadius: Float, parentImageOffset: Long,
        lookBackendId: String, bodyPartName: String, allGeneratedImages: Cf.b_2<Image2>,
    ) : this(W0.f_2(imageSize), imageIndex, K1.e_2(initialCornerRadius), W0.c_2(parentImageOffset), lookBackendId, bodyPartName, allGeneratedImages)

    /**
     * EMPTY has index 0 and zero corner radius; its lookBackendId and bodyPartName hold literal
     * field names, not real ids.
     */
    companion object {
        // Size and offset both hold the packed (NaN, NaN) value.
        @JvmField
        val EMPTY = TipsImageUiModel(
            imageSize = W0.f_2(9205357640488583168L),
            imageIndex = 0,
            initialCornerRadius = K1.e_2(0f),
            parentImageOffset = W0.c_2(9205357640488583168L),
            lookBackendId = "lookBackendId",
            bodyPartName = "bodyPartName",
            allGeneratedImages = Df.j_2.c,
        )
    }
}
