package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ImageRequestListener
import app.ui.InfoImageViewHolder
import app.ui.binding.InfoItemBinding
import com.bumptech.glide.Glide
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Info

/**
 * The home page's two-column waterfall. [allList] holds every Info; [displayList] is the part the
 * style-name strip lets through, and each image keeps its own aspect ratio (listener kind 0).
 */
class InfoWaterFallAdapter(val allList: List<Info>) : RecyclerView.Adapter<InfoImageViewHolder>() {

    /**
     * This starts as the whole list. A new list shows only after a notify call on the adapter.
     */
    var displayList: List<Info> = allList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoImageViewHolder =
        InfoImageViewHolder(InfoItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun getItemCount(): Int = displayList.size

    override fun onBindViewHolder(holder: InfoImageViewHolder, position: Int) {
        // The position indexes displayList, never allList, to match getItemCount.
        Glide.with(holder.infoImage).load(displayList[position].url)
            .placeholder(Config.placeholderLoading).error(Config.placeholderError)
            // No centerCrop from the view's scaleType: the listener sizes the view to the picture's own ratio.
            .dontTransform()
            .listener(ImageRequestListener(0, holder))
            .into(holder.infoImage)
    }

}
