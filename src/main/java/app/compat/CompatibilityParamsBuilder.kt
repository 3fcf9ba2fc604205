package app.compat

import android.content.ContentUris
import android.provider.MediaStore.Images
import app.bootstrap.AppBootstrap
import app.image.model.ImageGallery

/**
 * The device's photos for the gallery's pager (ProviderFactory kind 1, through PagedDataSource,
 * which hands it a page size and an item offset): that page of the MediaStore images, newest
 * first, each an [ImageGallery] with its content URI, date taken, name, id and folder. Kind 2 is
 * the only kind the code makes.
 */
class CompatibilityParamsBuilder(val bootstrap: AppBootstrap, val kind: Int) : (Int, Int) -> List<Any> {
    override fun invoke(limit: Int, offset: Int): List<Any> {
        val columns = arrayOf(Images.Media._ID, Images.Media.DATE_TAKEN, Images.Media.DISPLAY_NAME, Images.Media.BUCKET_DISPLAY_NAME)
        val images = ArrayList<Any>()
        bootstrap.context.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, "${Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            // Past the last photo the page is empty, which ends the paging.
            var more = cursor.moveToPosition(offset)
            while (more && images.size < limit) {
                val id = cursor.getLong(0)
                images.add(ImageGallery(ContentUris.withAppendedId(Images.Media.EXTERNAL_CONTENT_URI, id),
                    if (cursor.isNull(1)) null else cursor.getLong(1), cursor.getString(2), id, cursor.getString(3)))
                more = cursor.moveToNext()
            }
        }
        return images
    }
}
