/*
 * Sends ImageWrapper through a Parcel, the way it travels as a navigation argument, and checks
 * that equality, getSourceType and isSameImage still hold. A generated image comes back equal and
 * typed GENERATED, and a my-photo image comes back typed MY_PHOTOS. An empty wrapper is UNDEFINED
 * and never the same image as another empty one.
 */
package app.image.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The picked image that the try-on screens hand on to each other as a navigation argument. */
@RunWith(RobolectricTestRunner::class)
class ImageWrapperTest {
    /**
     * The parcel is rewound to position 0 before reading, since the read would otherwise start
     * after the written data. It is recycled in finally even when the read throws.
     */
    private fun ImageWrapper.throughParcel(): ImageWrapper {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(this, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(ImageWrapper::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun generatedImageSurvivesTheArgumentAndIsTheSameImage() {
        val image = Image("https://img.example/g1.jpg", "generated/g1.jpg", null, null, NormalizedRectangle(0.1f, 0.2f, 0.9f, 0.8f), "#FFFFFF", true)
        val wrapper = ImageWrapper(imageGenerated = NetworkImage("g1", "generated/g1.jpg", image))

        val read = wrapper.throughParcel()

        assertEquals(wrapper, read)
        assertEquals(ImageSourceType.GENERATED, read.getSourceType())
        assertTrue(read.isSameImage(wrapper))
        assertEquals(ImageSourceType.MY_PHOTOS, ImageWrapper(imageMyPhoto = NetworkImage("p1")).throughParcel().getSourceType())
    }

    @Test
    fun wrappersWithoutImagesAreNeverTheSame() {
        assertEquals(ImageSourceType.UNDEFINED, ImageWrapper().getSourceType())
        assertFalse(ImageWrapper().isSameImage(ImageWrapper()))
    }
}
