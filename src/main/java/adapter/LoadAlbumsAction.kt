package adapter

import com.lanvatec.application.AiGC
import com.lanvatec.model.PhotoAlbum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Groups the device's images by album (MediaStore bucket) off the main thread: one row per album,
 * in order of its newest photo, which is also its cover. On the main thread they follow the
 * "all photos" row, whose count grows by every device photo.
 */
class LoadAlbumsAction(private val adapter: AlbumAdapter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val photos = LoadPhotosAction.queryPhotos(AiGC.appContext())
        // LinkedHashMap keeps first-seen order. Since the photos come newest first, albums come in
        // order of their newest photo.
        val albums = LinkedHashMap<String, PhotoAlbum>()
        for (photo in photos) {
            val album = albums.getOrPut(photo.albumName) {
                // Ids run 1, 2, 3… in order of first appearance. The cover is the first photo
                // seen, which is the album's newest.
                PhotoAlbum(albums.size + 1L, photo.albumName, 0, photo.fullPath)
            }
            // The count starts at 0 and counts the photo that created the album too.
            album.number++
        }
        withContext(Dispatchers.Main) {
            // albums[0] must already exist, or this throws IndexOutOfBoundsException.
            adapter.albums[0].number += photos.size
            adapter.albums.addAll(albums.values)
            adapter.notifyDataSetChanged()
        }
    }
}
