package adapter

import android.content.Context
import android.provider.MediaStore
import app.ui.PhotoAdapter
import com.lanvatec.application.AiGC
import com.lanvatec.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Reads every image of the device (MediaStore), newest first, off the main thread, then adds them
 * to the photo grid's list and shows them on the main thread.
 */
class LoadPhotosAction(private val adapter: PhotoAdapter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The query runs on whatever dispatcher invoke is called on; only the list change moves to
        // Main.
        val photos = queryPhotos(AiGC.appContext())
        withContext(Dispatchers.Main) {
            adapter.photos.addAll(photos)
            PhotoAdapter.filter(adapter)
        }
    }

    companion object {
        /**
         * One Photo per MediaStore image row; its album is the row's bucket name. Without a media
         * provider (a null cursor) there are none.
         */
        fun queryPhotos(context: Context): List<Photo> {
            val photos = ArrayList<Photo>()
            // The order here fixes the column indexes read below: 0 id, 1 display name, 2 path, 3
            // bucket, 4 MIME type.
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE,
            )
            // A sort of DATE_ADDED DESC puts the newest image first.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC",
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row without a file path is skipped.
                    val path = cursor.getString(2) ?: continue
                    // A missing display name falls back to the path's last segment, e.g.
                    // "/sdcard/DCIM/a.jpg" gives "a.jpg".
                    val name = cursor.getString(1) ?: File(path).name
                    // A null bucket or MIME type is stored as an empty string, so neither field is
                    // ever null.
                    photos.add(Photo(cursor.getLong(0), name, path, cursor.getString(3) ?: "", cursor.getString(4) ?: ""))
                }
            }
            return photos
        }
    }
}
