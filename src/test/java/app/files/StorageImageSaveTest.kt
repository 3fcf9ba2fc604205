/*
 * Uploads PNGs to Firebase Storage off the main thread. It then loads them either through the
 * saver from AppComponent.provideNetworkWrapper or through the context's Coil loader, and compares
 * decoded sizes. Saves go into a MediaStore provider set up for the test, where writes to the
 * image URI with id 1 are captured in memory. awaitSave polls the returned StateFlow until
 * SUCCESS, ERROR or 20 seconds, so the gallery is read only after the save has settled.
 */
package app.files

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.image.model.Image2
import app.image.model.toImageRequest
import coil.imageLoader
import coil.request.SuccessResult
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
import com.zentenix.fashion.FashionApplication
import imagestate.SaveStatus
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MediaStoreImages
import testsupport.ServedApp
import testsupport.offMain

/**
 * Images kept in Firebase Storage: the image saver's loader (SingletonFactory) fetches an
 * image that has no URL, only its object's path, from Storage through the app's storage fetcher
 * and keyer, and the saver writes its pixels to the device's gallery; the screens' images load
 * through the same loader (the application hands it to Coil).
 */
@RunWith(RobolectricTestRunner::class)
class StorageImageSaveTest {
    @get:Rule
    internal val served = ServedApp()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anImageKeptInStorageIsLoadedAndSavedToTheGallery() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Tasks.await must not be called on the main thread, so the upload runs inside offMain and
        // blocks until Storage holds the object.
        offMain { Tasks.await(FirebaseStorage.getInstance().reference.child("generated/look-40x30.png").putBytes(png.toByteArray())) }
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val saved = ByteArrayOutputStream()
        // Bytes written to the image URI with id 1 go to saved, where the decode below reads the
        // saver's pixels.
        shadowOf(context.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        val saver = ((context as FashionApplication).generatedComponent() as AppComponent).provideNetworkWrapper()

        val state = awaitSave(saver.saveImages(listOf(Image2(imageObjectPath = "generated/look-40x30.png")), false))

        assertEquals(SaveStatus.SUCCESS, state.value)
        // A 40 by 30 decode shows that the stored bytes are the uploaded bitmap.
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(40 to 30, image.width to image.height)
    }

    @Test
    fun anImageThatCannotBeLoadedAddsNoEntryToTheGallery() {
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val saver = ((context as FashionApplication).generatedComponent() as AppComponent).provideNetworkWrapper()

        // No object exists at this path. The state is awaited but not asserted; only the gallery's
        // row count is checked.
        awaitSave(saver.saveImages(listOf(Image2(imageObjectPath = "generated/missing.png")), false))

        val rows = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
        assertEquals(0, rows.use { it.count })
    }

    /** Waits for the saves to end: they run on the saver's scope, and Coil answers on the main looper. */
    private fun awaitSave(state: StateFlow<SaveStatus>): StateFlow<SaveStatus> {
        val deadline = System.currentTimeMillis() + 20_000
        // The loop stops on either final status or after 20 seconds. Each 20 ms pass idles the
        // main looper so that Coil's callbacks can run.
        while (state.value != SaveStatus.SUCCESS && state.value != SaveStatus.ERROR && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return state
    }

    @Test
    fun aScreensImageKeptInStorageLoadsThroughTheAppsLoader() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        offMain { Tasks.await(FirebaseStorage.getInstance().reference.child("looks/look-24x16.png").putBytes(png.toByteArray())) }

        // allowHardware(false) asks Coil for a software bitmap instead of a hardware one.
        val request = Image2(imageObjectPath = "looks/look-24x16.png").toImageRequest(context).allowHardware(false).build()
        // execute suspends, so it runs inside offMain. context.imageLoader is the loader the
        // application hands to Coil.
        val result = offMain { context.imageLoader.execute(request) }

        // The cast throws if loading failed, since a failed load does not return a SuccessResult.
        val drawable = (result as SuccessResult).drawable
        assertEquals(24 to 16, drawable.intrinsicWidth to drawable.intrinsicHeight)
    }
}
