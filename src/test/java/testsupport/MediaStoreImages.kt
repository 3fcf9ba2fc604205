package testsupport

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore

/**
 * A stand-in for the device's MediaStore images, which Robolectric does not have (registered with
 * `Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)`): the rows
 * inserted are kept and queried back, the newest (date_added) first.
 */
class MediaStoreImages : ContentProvider() {
    private val rows = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows.add(ContentValues(values).apply { put(BaseColumns._ID, id) })
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply {
            rows.sortedByDescending { it.getAsLong(MediaStore.Images.Media.DATE_ADDED) }.forEach { row -> addRow(projection!!.map(row::get)) }
        }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
