package adapter

import app.ui.PhotoAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows only the photos of one album in the grid (the "all photos" name shows every one). The
 * list the grid reads changes on the main thread.
 */
class FilterPhotosAction(
    private val adapter: PhotoAdapter,
    private val albumName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The filter name and the filtered list both change on the main thread, where the grid
        // reads them.
        withContext(Dispatchers.Main) {
            adapter.albumFilter = albumName
            PhotoAdapter.filter(adapter)
        }
    }
}
